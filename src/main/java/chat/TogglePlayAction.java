package chat;

import com.gatheringofthefallen.ponchofm.MainActivity;
import kotlin.Unit;
import androidx.media3.session.MediaController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TogglePlayAction implements Function0 {
    public final boolean $auto;
    public final b3.h_2 $prices;
    public final Function1 $progress;

    public TogglePlayAction(boolean z, b3.h_2 techno, Function1 unaryFunction) {
        this.$auto = z;
        this.$prices = techno;
        this.$progress = unaryFunction;
    }

    @Override
    public final Object invoke() {
        // Without $auto, the callback receives 0 and the controller is not touched.
        if (this.$auto) {
            MediaController controller = ((MainActivity) this.$prices.k).mediaController;
            if (controller != null) {
                if (controller.isPlaying()) {
                    controller.pause();
                } else {
                    // prepare runs before play so that a player left idle, such as after a stop or
                    // an error, can start again.
                    controller.prepare();
                    controller.play();
                }
            }
        } else {
            this.$progress.invoke(0);
        }
        return Unit.INSTANCE;
    }
}
