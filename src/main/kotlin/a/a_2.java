package a;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/** Merged holder: t = ContextCompat.checkSelfPermission; Q = the app's "label: value" status line. */
public final class a_2 {
    public static int t(Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }

    public static String Q(String label, Function0 value) { return chat.StatusLineKt.statusLine(label, value); }
}
