/*
 * Four static R.a_2 values, built when the class loads. Each wraps one ScreenContentLambda
 * instance: technoBackButton, nameFieldLabel, commentLabel and technoPlayBackButton, in field
 * order.
 */
package chat;

public abstract class TechnoLambdas {
    public static final R.a_2 technoEntry;
    public static final R.a_2 technoSearchEntry;
    public static final R.a_2 technoDetailEntry;
    public static final R.a_2 technoPlayEntry;

    static {
        technoEntry = new R.a_2(1130408115, ScreenContentLambda.technoBackButton, false);
        technoSearchEntry = new R.a_2(-1268348350, ScreenContentLambda.nameFieldLabel, false);
        technoDetailEntry = new R.a_2(937426169, ScreenContentLambda.commentLabel, false);
        technoPlayEntry = new R.a_2(623300660, ScreenContentLambda.technoPlayBackButton, false);
    }
}
