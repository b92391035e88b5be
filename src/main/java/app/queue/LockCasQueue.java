/*
 * Gives the node and queue-state field operations a lock-based form. A node's next and thread are
 * set by plain volatile writes. The listener, value and tail of a QueueState change only through a
 * compare-and-set done while holding that state's monitor.
 */
package app.queue;

// Ті самі операції, що й в UpdaterCasQueue, але під блокуванням стану.
public final class LockCasQueue extends android.support.v4.media.session.b_2 {

    @Override
	public final void T(WaiterNode node, WaiterNode next) {
        node. next = next;
    }

    @Override
	public final void U(WaiterNode node, Thread thread) {
        node. thread = thread;
    }

    @Override
	public final boolean o(QueueState state, Listener expected, Listener update) {
        synchronized (state) {
            // The match is by reference, so an equal but distinct object counts as a mismatch and
            // leaves the field unchanged.
            if (state.listener != expected) return false;
            state.listener = update;
        }
        return true;
    }

    @Override
	public final boolean p(QueueState state, Object expected, Object update) {
        synchronized (state) {
            if (state.value != expected) return false;
            state.value = update;
        }
        return true;
    }

    @Override
	public final boolean q(QueueState state, WaiterNode expected, WaiterNode update) {
        synchronized (state) {
            if (state.tail != expected) return false;
            state.tail = update;
        }
        return true;
    }

}
