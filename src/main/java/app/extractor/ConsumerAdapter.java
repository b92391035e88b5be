/*
 * Adapts a ListenerEvent call to a PlaybackListener. invoke casts its argument and then, whatever
 * the kind value, only calls getClass on it and returns. The effect is a type check followed by a
 * null check, and no listener method is called.
 */
package app.extractor;

import event.ListenerEvent;

public final class ConsumerAdapter implements ListenerEvent {
    /**
     * Picks the switch branch in invoke. All 29 numbered cases and the default run the same call,
     * so any int, negative or above 28, behaves alike.
     */
    public final int kind;

    public ConsumerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if obj is not a PlaybackListener. A null obj passes the cast
        // and fails on the getClass call instead.
        PlaybackListener listener = (PlaybackListener) obj;
        switch (this.kind) {
            case 0:
                // Calling getClass on a null listener throws NullPointerException, so each branch
                // acts as a null check and nothing more.
                listener.getClass();
                return;
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            case 5:
                listener.getClass();
                return;
            case 6:
                listener.getClass();
                return;
            case 7:
                listener.getClass();
                return;
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 13:
                listener.getClass();
                return;
            case 14:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            case 20:
                listener.getClass();
                return;
            case 21:
                listener.getClass();
                return;
            case 22:
                listener.getClass();
                return;
            case 23:
                listener.getClass();
                return;
            case 24:
                listener.getClass();
                return;
            case 25:
                listener.getClass();
                return;
            case 26:
                listener.getClass();
                return;
            case 27:
                listener.getClass();
                return;
            case 28:
                listener.getClass();
                return;
            // Reached for any kind outside 0 to 28, with the same effect as the numbered cases.
            default:
                listener.getClass();
                return;
        }
    }
}
