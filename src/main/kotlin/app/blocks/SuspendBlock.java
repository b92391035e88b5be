package app.blocks;

import kotlin.coroutines.Continuation;

/** Compile-only: owner of the dead compiler continuation CallbackContinuation (a suspend emit/invoke). */
public interface SuspendBlock {
    Object invoke(Object value, Continuation<Object> continuation);
}
