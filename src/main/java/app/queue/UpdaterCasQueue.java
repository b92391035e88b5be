/*
 * Performs the same node and queue-state updates through the five field updaters passed to its
 * constructor, with no locking. Node links and threads are written with lazySet. Listener, value
 * and tail are swapped by compareAndSet loops that report whether the swap happened.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Атомарні операції над полями черги через AtomicReferenceFieldUpdater.
public final class UpdaterCasQueue extends android.support.v4.media.session.b_2 {

    @Override
	public final void T(WaiterNode node, WaiterNode next) {
		// lazySet is an ordered write that other threads may see later than they would see a
		// volatile write.
		this.nextUpdater.lazySet(node, next);
    }

    @Override
	public final void U(WaiterNode node, Thread thread) {
		this.threadUpdater.lazySet(node, thread);
    }

    @Override
	public final boolean o(QueueState state, Listener expected, Listener update) {
        // compareAndSet can fail even while the field still holds expected. The loop retries in
        // that case and returns false only once a read shows a different value.
        while (!this.listenerUpdater.compareAndSet(state, expected, update)) {
            if (this.listenerUpdater.get(state) != expected) {
                return false;
            }
    }
        return true;
}

    @Override
	public final boolean p(QueueState state, Object expected, Object update) {
        while (!this.valueUpdater.compareAndSet(state, expected, update)) {
            if (this.valueUpdater.get(state) != expected) {
                return false;
            }
    }
        return true;
}

    @Override
	public final boolean q(QueueState state, WaiterNode expected, WaiterNode update) {
        while (!this.tailUpdater.compareAndSet(state, expected, update)) {
            if (this.tailUpdater.get(state) != expected) {
                return false;
            }
    }
        return true;
}

    /**
     * Each updater is used directly on the WaiterNode or QueueState passed in, so it has to target
     * the matching field of that class.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

	public UpdaterCasQueue(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.tailUpdater = tailUpdater;
        this.listenerUpdater = listenerUpdater;
        this.valueUpdater = valueUpdater;
    }

}
