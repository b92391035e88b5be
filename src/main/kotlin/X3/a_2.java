package X3;

/** Holder: G = PlayerViewModel.getVideoId (the live video of a base, or null). */
public final class a_2 {
    public static String G(String base) { return app.radio.PlayerViewModel.getVideoId(base); }
}
