package P2;

/** An app lifecycle observer as the library sees it (androidx.lifecycle.LifecycleObserver). */
public interface c_2 extends androidx.lifecycle.LifecycleObserver {
}
