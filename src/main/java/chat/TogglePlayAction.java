/*
 * Toggles playback on the host activity's media controller, which is read fresh on each press, and
 * does nothing when that controller is null.
 */
package chat;

import app.host.ActivityHolder;
import kotlin.Unit;
import androidx.media3.session.MediaController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TogglePlayAction implements Function0 {
    public final boolean $useController;
    public final ActivityHolder $host;
    public final Function1 $onSelect;

    public TogglePlayAction(boolean useController, ActivityHolder host, Function1 onSelect) {
        this.$useController = useController;
        this.$host = host;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Without $useController, the callback receives 0 and the controller is not touched.
        if (this.$useController) {
            MediaController controller = this.$host.activity.mediaController;
            if (controller != null) {
                if (controller.isPlaying()) {
                    controller.pause();
                } else {
                    // prepare runs before play so a player left idle, for example after a stop or
                    // an error, loads its media again. A controller that is already playing is
                    // only paused.
                    controller.prepare();
                    controller.play();
                }
            }
        } else {
            this.$onSelect.invoke(0);
        }
        return Unit.INSTANCE;
    }
}
