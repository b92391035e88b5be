package app.queue;

// Ті самі операції, що й в UpdaterCasQueue, але під блокуванням стану.
public final class LockCasQueue extends android.support.v4.media.session.b_2 {

    @Override
	public final void T(WaiterNode node, WaiterNode waiterNode) {
        // These are plain volatile writes, stronger than the lazySet used in UpdaterCasQueue.
        node. next = waiterNode;
    }

    @Override
	public final void U(WaiterNode node, Thread thread) {
        node. thread = thread;
    }

    @Override
	public final boolean o(QueueState state, Listener listener, Listener listener2) {
        // Compare and set happen under the monitor of state. They are atomic only against code
        // that synchronizes on the same object.
        synchronized (state) {
            if (state.listener != listener) return false;
            state.listener = listener2;
        }
        return true;
    }

    @Override
	public final boolean p(QueueState state, Object obj, Object obj2) {
        synchronized (state) {
            // The comparison is by reference, as in UpdaterCasQueue.
            if (state.value != obj) return false;
            state.value = obj2;
        }
        return true;
    }

    @Override
	public final boolean q(QueueState state, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (state) {
            if (state.tail != waiterNode) return false;
            state.tail = waiterNode2;
        }
        return true;
    }

}
