package chat;

/**
 * Only the first entry wraps a ScreenContentLambda (index 7). The other five wrap ListItemContent
 * constants.
 */
public abstract class SettingsLambdas {
    public static final R.a_2 settingsEntry;
    public static final R.a_2 settingsAccountEntry;
    public static final R.a_2 settingsSoundEntry;
    public static final R.a_2 settingsVideoEntry;
    public static final R.a_2 settingsPrivacyEntry;
    public static final R.a_2 settingsAboutEntry;

    static {
        settingsEntry = new R.a_2(-1675127270, ScreenContentLambda.settingsBackButton, false);
        settingsAccountEntry = new R.a_2(-727076428, ListItemContent.ERROR_ON_AIR, false);
        settingsSoundEntry = new R.a_2(-2053421188, ListItemContent.NEXT_TRACK, false);
        settingsVideoEntry = new R.a_2(606653448, ListItemContent.LOADING_QUEUE, false);
        settingsPrivacyEntry = new R.a_2(470255089, ListItemContent.EMPTY_QUEUE, false);
        settingsAboutEntry = new R.a_2(-163159571, ListItemContent.DONATE_TRACK, false);
    }
}
