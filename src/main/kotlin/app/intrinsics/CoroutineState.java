package app.intrinsics;

/** kotlin.coroutines.intrinsics COROUTINE_SUSPENDED. */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
