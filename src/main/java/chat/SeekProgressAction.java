package chat;

import com.gatheringofthefallen.ponchofm.MainActivity;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;

public final class SeekProgressAction implements Function0 {
    public final boolean $auto;
    public final MutableFloatState $progress;
    public final long $ts;
    public final MutableState $uis;
    public final b3.h_2 $studio;

    public SeekProgressAction(boolean z, b3.h_2 techno, long j, MutableFloatState progress, MutableState isUserSeeking) {
        this.$auto = z;
        this.$studio = techno;
        this.$ts = j;
        this.$progress = progress;
        this.$uis = isUserSeeking;
    }

    @Override
    public final Object invoke() {
        if (this.$auto) {
            // Scaled in float. For example, a $ts of 180000 with a fraction of 0.25 gives 45000.
            // Values of $ts above 16777216 lose precision.
            long position = (long) (((float) this.$ts) * this.$progress.getFloatValue());
            MediaController controller = ((MainActivity) this.$studio.k).mediaController;
            if (controller != null) {
                controller.seekTo(position);
            }
        }
        // Cleared on every path, even when $auto is false or there is no controller.
        this.$uis.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
