package s;

/** Compile-only: foundation-layout WindowInsetsHolder (accessor count, insets listener), named only by DisposeAction's library branch (case 3). */
public final class V_2 {
    public int s_3;
    public android.view.View.OnAttachStateChangeListener t;
}
