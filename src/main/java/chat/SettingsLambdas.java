/*
 * Six static R.a_2 values, built when the class loads. settingsEntry wraps
 * ScreenContentLambda.settingsBackButton, and the other five wrap the ListItemContent constants
 * NOW_ON_AIR, NEXT_TRACK, LOADING_QUEUE, EMPTY_QUEUE and DONATION_LEGEND, in field order.
 */
package chat;

public abstract class SettingsLambdas {
    public static final R.a_2 settingsEntry;
    public static final R.a_2 nowPlayingHeader;
    public static final R.a_2 nowPlayingFooter;
    public static final R.a_2 loadingItem;
    public static final R.a_2 emptyItem;
    public static final R.a_2 footerItem;

    static {
        settingsEntry = new R.a_2(-1675127270, ScreenContentLambda.settingsBackButton, false);
        nowPlayingHeader = new R.a_2(-727076428, ListItemContent.NOW_ON_AIR, false);
        nowPlayingFooter = new R.a_2(-2053421188, ListItemContent.NEXT_TRACK, false);
        loadingItem = new R.a_2(606653448, ListItemContent.LOADING_QUEUE, false);
        emptyItem = new R.a_2(470255089, ListItemContent.EMPTY_QUEUE, false);
        footerItem = new R.a_2(-163159571, ListItemContent.DONATION_LEGEND, false);
    }
}
