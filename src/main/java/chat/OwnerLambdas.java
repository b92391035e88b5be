/*
 * Three static R.a_2 values, built when the class loads. Each wraps one ScreenContentLambda
 * instance: ownerBackButton, codeLabel and nameLabel, in field order.
 */
package chat;

public abstract class OwnerLambdas {
    public static final R.a_2 ownerBackEntry;
    public static final R.a_2 ownerPayEntry;
    public static final R.a_2 ownerChatEntry;

    static {
        ownerBackEntry = new R.a_2(-1537354423, ScreenContentLambda.ownerBackButton, false);
        ownerPayEntry = new R.a_2(432724056, ScreenContentLambda.codeLabel, false);
        ownerChatEntry = new R.a_2(139653263, ScreenContentLambda.nameLabel, false);
    }
}
