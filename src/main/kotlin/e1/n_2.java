package e1;

/** androidx.core ViewCompat: u = setOnApplyWindowInsetsListener (named by DisposeAction's merged library branch, case 3). */
public final class n_2 {
    public static void u(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) { androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener); }
}
