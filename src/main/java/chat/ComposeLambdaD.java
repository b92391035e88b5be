package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import text.TextComposables;

/**
 * Restart lambda for actionRow that replays the captured string, long and callback.
 */
public final class ComposeLambdaD implements Function2 {
    public final String $destination;
    public final int $flags;
    public final Function0 $save;
    public final long $ui;

    public ComposeLambdaD(String str, long j, Function0 mainViewModel, int i) {
        this.$destination = str;
        this.$ui = j;
        this.$save = mainViewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.$destination;
        long j = this.$ui;
        Function0 mainViewModel = this.$save;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        TextComposables.actionRow(str, j, mainViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
