/*
 * Holds one static R.a_2, built when the class loads, that wraps the camBackButton content.
 */
package chat;

public abstract class CamLambdas {
    public static final R.a_2 camEntry;

    static {
        camEntry = new R.a_2(-337539912, ScreenContentLambda.camBackButton, false);
    }
}
