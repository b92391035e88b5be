/*
 * Two static R.a_2 values, built when the class loads, that wrap ScreenContentLambda.keyLabel and
 * ScreenContentLambda.settingsIcon.
 */
package chat;

public abstract class LibraryLambdas {
    public static final R.a_2 ownerIconEntry;
    public static final R.a_2 settingsIconEntry;

    static {
        ownerIconEntry = new R.a_2(978974251, ScreenContentLambda.keyLabel, false);
        settingsIconEntry = new R.a_2(1793454690, ScreenContentLambda.settingsIcon, false);
    }
}
