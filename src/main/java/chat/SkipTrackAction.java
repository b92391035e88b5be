/*
 * Turns a skip button press into either a media controller command or a track selection, based on
 * a flag fixed at construction. The controller is read fresh from the host's activity on each
 * press, and when it is null the press does nothing.
 */
package chat;

import app.host.ActivityHolder;
import androidx.media3.common.util.Log;
import kotlin.Unit;
import androidx.media3.session.MediaController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Previous (classId 0) and next (any other value) actions. With $useController set they drive the
 * media controller. Otherwise they pass an index into $tracks to the callback.
 */
public final class SkipTrackAction implements Function0 {
    public final int classId;
    /**
     * Only the size of this list is read here; its elements are never touched.
     */
    public final ArrayList $tracks;
    public final Function1 $onSelect;
    public final boolean $useController;
    public final ActivityHolder $host;

    public SkipTrackAction(boolean useController, ActivityHolder host, Function1 onSelect, ArrayList tracks, int classId) {
        this.classId = classId;
        this.$useController = useController;
        this.$host = host;
        this.$onSelect = onSelect;
        this.$tracks = tracks;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                if (this.$useController) {
                    MediaController controller = this.$host.activity.mediaController;
                    if (controller != null) {
                        // Past 4 s into the item, restart it instead of going back.
                        if (controller.getCurrentPosition() > 4000L) {
                            controller.seekTo(0L);
                        } else {
                            MediaController impl = controller;
                            // When the controller is disconnected, a warning is logged instead of
                            // moving, but play is still called afterwards on both paths. A
                            // position of exactly 4000 ms goes back an item rather than
                            // restarting.
                            if (impl.isConnected()) {
                                impl.seekToPreviousMediaItem();
                            } else {
                                Log.w("MediaController", "The controller is not connected. Ignoring seekToPreviousMediaItem().");
                            }
                        }
                        controller.play();
                    }
                } else {
                    // The index is always the last one, whatever is playing. With five tracks this
                    // passes 4, and an empty list passes -1.
                    this.$onSelect.invoke(Integer.valueOf(this.$tracks.size() - 1));
                }
                return Unit.INSTANCE;
            default:
                if (this.$useController) {
                    MediaController controller2 = this.$host.activity.mediaController;
                    if (controller2 != null) {
                        MediaController impl2 = controller2;
                        if (impl2.isConnected()) {
                            impl2.seekToNextMediaItem();
                        } else {
                            Log.w("MediaController", "The controller is not connected. Ignoring seekToNextMediaItem().");
                        }
                        controller2.play();
                    }
                } else {
                    // Always index 1 wrapped by the list size. Five tracks give 1, a single track
                    // gives 0, and an empty list throws ArithmeticException from the modulo.
                    this.$onSelect.invoke(Integer.valueOf(1 % this.$tracks.size()));
                }
                return Unit.INSTANCE;
        }
    }
}
