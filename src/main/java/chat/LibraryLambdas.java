package chat;

/**
 * Wraps the keyLabel and settingsIcon instances (indices 2 and 3).
 */
public abstract class LibraryLambdas {
    public static final R.a_2 backEntry;
    public static final R.a_2 payEntry;

    static {
        backEntry = new R.a_2(978974251, ScreenContentLambda.keyLabel, false);
        payEntry = new R.a_2(1793454690, ScreenContentLambda.settingsIcon, false);
    }
}
