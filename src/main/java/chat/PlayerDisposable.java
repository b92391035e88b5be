/*
 * Undoes a player setup when the disposable effect leaves composition. dispose unregisters the
 * observer from the lifecycle, detaches the error listener and then releases the player.
 */
package chat;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Holds everything dispose() needs to undo, so the same lifecycle owner, observer, player and listener
 * must be passed here.
 */
public final class PlayerDisposable implements DisposableEffectResult {
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public final LifecycleObserver observer;

    public final ExoPlayer player;

    public final ErrorCallback listener;

    public PlayerDisposable(final androidx.lifecycle.Lifecycle lifecycleOwner, final LifecycleObserver observer, final ExoPlayer player, final ErrorCallback listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        lifecycleOwner.removeObserver(this.observer);
        player.removeListener(this.listener);
        // release() runs last, so both removals act on a player that has not yet been released.
        player.release();
    }
}
