/*
 * Four static R.a_2 values, built when the class loads. The first two wrap
 * ScreenContentLambda.backButton and searchLabel, and the last two wrap
 * ListItemContent.LOADING_LIBRARY and LIBRARY_UNAVAILABLE.
 */
package chat;

public abstract class RouteLambdas {
    public static final R.a_2 mainEntry;
    public static final R.a_2 queueEntry;
    public static final R.a_2 libraryEntry;
    public static final R.a_2 ownerEntry;

    static {
        mainEntry = new R.a_2(1057776124, ScreenContentLambda.backButton, false);
        queueEntry = new R.a_2(2043161987, ScreenContentLambda.searchLabel, false);
        libraryEntry = new R.a_2(1139752270, ListItemContent.LOADING_LIBRARY, false);
        ownerEntry = new R.a_2(735301317, ListItemContent.LIBRARY_UNAVAILABLE, false);
    }
}
