package app.queue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Атомарні операції над полями черги через AtomicReferenceFieldUpdater.
public final class UpdaterCasQueue extends android.support.v4.media.session.b_2 {

    @Override
	public final void T(WaiterNode node, WaiterNode waiterNode) {
		// lazySet is an ordered write without a full fence, so another thread may briefly still
		// read the old next or thread.
		this.nextUpdater.lazySet(node, waiterNode);
    }

    @Override
	public final void U(WaiterNode node, Thread thread) {
		this.threadUpdater.lazySet(node, thread);
    }

    @Override
	public final boolean o(QueueState state, Listener listener, Listener listener2) {
        // Retries while the field still holds the expected listener. false is returned only when a
        // different value is really present, and true means the swap happened. Values are compared
        // by reference.
        while (!this.listenerUpdater.compareAndSet(state, listener, listener2)) {
            if (this.listenerUpdater.get(state) != listener) {
                return false;
            }
    }
        return true;
}

    @Override
	public final boolean p(QueueState state, Object obj, Object obj2) {
        // Same retry rule, applied to value.
        while (!this.valueUpdater.compareAndSet(state, obj, obj2)) {
            if (this.valueUpdater.get(state) != obj) {
                return false;
            }
    }
        return true;
}

    @Override
	public final boolean q(QueueState state, WaiterNode waiterNode, WaiterNode waiterNode2) {
        // Same retry rule, applied to tail.
        while (!this.tailUpdater.compareAndSet(state, waiterNode, waiterNode2)) {
            if (this.tailUpdater.get(state) != waiterNode) {
                return false;
            }
    }
        return true;
}

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

	/**
	 * Arguments are assigned in this order: thread, next, tail, listener, value. The overrides
	 * rely on that mapping.
	 */
	public UpdaterCasQueue(AtomicReferenceFieldUpdater atomicreferencefieldupdater, AtomicReferenceFieldUpdater atomicreferencefieldupdater1, AtomicReferenceFieldUpdater atomicreferencefieldupdater2, AtomicReferenceFieldUpdater atomicreferencefieldupdater3, AtomicReferenceFieldUpdater atomicreferencefieldupdater4) {
        super();
        this.threadUpdater = atomicreferencefieldupdater;
        this.nextUpdater = atomicreferencefieldupdater1;
        this.tailUpdater = atomicreferencefieldupdater2;
        this.listenerUpdater = atomicreferencefieldupdater3;
        this.valueUpdater = atomicreferencefieldupdater4;
    }

}
