package e1;

/** Compile-only: androidx.core ViewCompat static named only by DisposeAction's library branch (case 3). */
public final class w_2 {
    public static java.lang.reflect.Field a;
}
