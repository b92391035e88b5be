package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import messages.UiMessages;
import text.TextComposables;

/**
 * Restart lambda for a composable. classId 0 calls header again and any other value calls
 * messageHeader, each with the captured modifier and flags.
 */
public final class ComposeLambdaA implements Function2 {
    public final int classId;
    public final int $flags;
    public final R.a_2 $modifier;

    public ComposeLambdaA(R.a_2 modifier, int flags, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                R.a_2 modifier = this.$modifier;
                // Bit 0 is set on the captured flags before they are passed on. The Integer
                // argument is unboxed only as a type check.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                TextComposables.header(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                R.a_2 modifier2 = this.$modifier;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                UiMessages.messageHeader(modifier2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
