package v0;

/** Compile-only: ui-platform resource-cache ComponentCallbacks2, named only by DisposeAction's library branch (case 5). */
public abstract class Q_2 implements android.content.ComponentCallbacks2 {
}
