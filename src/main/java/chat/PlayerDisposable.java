package chat;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Holds everything a() needs to undo, so the same lifecycle owner, observer, player and listener
 * must be passed here.
 */
public final class PlayerDisposable implements J.G_2 {
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public final P2.c_2 observer;

    public final ExoPlayer player;

    public final ErrorCallback listener;

    public PlayerDisposable(final androidx.lifecycle.Lifecycle lifecycleOwner, final P2.c_2 observer, final ExoPlayer player, final ErrorCallback listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void a() {
        lifecycleOwner.removeObserver(this.observer);
        // The player must also be a J1.G_2, or this cast throws ClassCastException.
        final ExoPlayer exoPlayer = player;
        exoPlayer.removeListener(this.listener);
        exoPlayer.release();
    }
}
