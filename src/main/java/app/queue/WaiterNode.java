package app.queue;

// Вузол черги очікування: потік, що чекає, і наступний вузол.
public final class WaiterNode {

    public volatile Thread thread;

    public volatile WaiterNode next;

    /**
     * Stores the calling thread through QueueState.queue, so QueueState must already be
     * initialized.
     */
    public WaiterNode() {
        // Вузол поточного потоку.
        QueueState.queue.U(this, Thread.currentThread());
    }

    /**
     * Leaves thread and next null. The int argument is ignored.
     */
    public WaiterNode(int value) {
    }

	// Порожній вузол-маркер без потоку.
	public static final WaiterNode sentinel = new WaiterNode(0);
}
