package androidx.lifecycle;

/** Lifecycle.State constants. */
public final class o_2 {
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;
}
