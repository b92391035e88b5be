package chat;

import app.host.ActivityHolder;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;

public final class SeekProgressAction implements Function0 {
    public final boolean $useController;
    public final MutableFloatState $progress;
    public final long $durationMs;
    public final MutableState $isUserSeeking;
    public final ActivityHolder $host;

    public SeekProgressAction(boolean useController, ActivityHolder host, long durationMs, MutableFloatState progress, MutableState isUserSeeking) {
        this.$useController = useController;
        this.$host = host;
        this.$durationMs = durationMs;
        this.$progress = progress;
        this.$isUserSeeking = isUserSeeking;
    }

    @Override
    public final Object invoke() {
        if (this.$useController) {
            // Scaled in float. For example, a $durationMs of 180000 with a fraction of 0.25 gives
            // 45000. Values of $durationMs above 16777216 lose precision.
            long position = (long) (((float) this.$durationMs) * this.$progress.getFloatValue());
            MediaController controller = this.$host.activity.mediaController;
            if (controller != null) {
                controller.seekTo(position);
            }
        }
        // Cleared on every path, even when $useController is false or there is no controller.
        this.$isUserSeeking.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
