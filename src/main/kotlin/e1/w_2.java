package e1;

/** Compile-only: androidx.core ViewCompat statics named only by DisposeAction's merged library branch (case 3); c = setWindowInsetsAnimationCallback. */
public final class w_2 {
    public static java.lang.reflect.Field a;

    public static void c(android.view.View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) { androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback); }
}
