package d4;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt: d1 = trim, U0 = isBlank, Z0 = substringAfter. */
public final class k_2 {
    public static CharSequence d1(CharSequence text) { return StringsKt.trim(text); }
    public static boolean U0(CharSequence text) { return StringsKt.isBlank(text); }
    public static String Z0(String text, String delimiter) { return StringsKt.substringAfter(text, delimiter, text); }
}
