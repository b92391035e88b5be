package chat;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for liveIndicator that replays the captured boolean and view model.
 */
public final class ComposeLambdaA2 implements Function2 {
    public final boolean $debug;
    public final int $flags;
    public final Modifier $viewModel;

    public ComposeLambdaA2(boolean z, Modifier viewModel, int i) {
        this.$debug = z;
        this.$viewModel = viewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.$debug;
        Modifier viewModel = this.$viewModel;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        TrackComponentsKt.liveIndicator(z, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
