package v0;

/** Compile-only: ui-platform resource-cache ComponentCallbacks2, named only by DisposeAction's library branch (case 6). */
public abstract class S_2 implements android.content.ComponentCallbacks2 {
}
