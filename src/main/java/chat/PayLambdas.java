/*
 * Two static R.a_2 values, built when the class loads, that wrap payBackButton and autoLabel.
 */
package chat;

public abstract class PayLambdas {
    public static final R.a_2 payEntry;
    public static final R.a_2 autoAddressLabelEntry;

    static {
        payEntry = new R.a_2(-996502725, ScreenContentLambda.payBackButton, false);
        autoAddressLabelEntry = new R.a_2(-422528397, ScreenContentLambda.autoLabel, false);
    }
}
