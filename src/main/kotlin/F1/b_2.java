package F1;

/** media3 common.util.Log: D = w. */
public final class b_2 {
    public static void D(String tag, String message) { androidx.media3.common.util.Log.w(tag, message); }
}
