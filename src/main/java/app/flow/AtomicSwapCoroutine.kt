/*
 * Runs block with the value that function builds from this scope, and publishes the scope's job in
 * a shared slot so that each new call replaces and cancels the one before it.
 */
package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal suspend fun <R> atomicSwap(
    function: (CoroutineScope) -> Any?,
    reference: AtomicReference<SwapSession?>,
    block: suspend (Any?) -> R
): R = coroutineScope {
    val session = SwapSession(this.coroutineContext.job, function(this))
    val previous = reference.getAndSet(session)
    if (previous != null) {
        // This waits for the replaced call to end, including its finally step, before this block
        // starts.
        previous.job.cancelAndJoin()
    }
    try {
        block(session.value)
    } finally {
        // Clear the slot only while it still holds this session
        while (!(reference.compareAndSet(session, null)) && reference.get() === session);
    }
}
