package chat;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for toggleIcon. The constructor order (boolean, long, view model, flags) matches
 * the call.
 */
public final class ComposeLambdaB2 implements Function2 {
    public final boolean $enabled;
    public final int $flags;
    public final Modifier $viewModel;
    public final long $vm;

    public ComposeLambdaB2(boolean z, long j, Modifier viewModel, int i) {
        this.$enabled = z;
        this.$vm = j;
        this.$viewModel = viewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.$enabled;
        long j = this.$vm;
        Modifier viewModel = this.$viewModel;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        TrackComponentsKt.toggleIcon(z, j, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
