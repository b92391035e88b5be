/*
 * Runs when the dialog button is pressed and picks one of three outcomes for the stored update. It
 * reports a missing file, sends the user to the install-permission settings, or calls
 * installUpdate directly.
 */
package app.radio;

import com.gatheringofthefallen.ponchofm.MainActivity;

// Встановлює завантажене оновлення. Якщо застосунок ще не має дозволу
// на встановлення пакетів, запам'ятовує оновлення і відкриває системні
// налаштування; без такого екрана встановлює одразу.
public final class UpdateInstallListener implements android.content.DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final app.model.ReadyUpdate pendingUpdate;

    public UpdateInstallListener(MainActivity activity, app.model.ReadyUpdate pendingUpdate) {
        this.activity = activity;
        this.pendingUpdate = pendingUpdate;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        app.model.ReadyUpdate update = pendingUpdate;

        // A deleted APK ends here with a toast and no install attempt.
        if (!update.apk.exists()) {
            activity.showToast("Файл оновлення зник — спробую пізніше");
            return;
        }
        // Before VERSION_CODES.O the permission check is skipped and the update installs straight
        // away.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            // Kept on the activity while the settings screen is open; cleared again if that screen
            // cannot be started.
            activity.pendingUpdate = update;
            activity.showToast("Дозвольте встановлення оновлень для Радіо Пончо FM");
            try {
                android.content.Intent intent = new android.content.Intent(
                        android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        android.net.Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                activity.pendingUpdate = null;
                activity.installUpdate(update);
            }
            return;
        }
        activity.installUpdate(update);
    }
}
