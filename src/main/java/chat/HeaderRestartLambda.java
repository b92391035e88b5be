/*
 * Lets the Compose runtime repeat a HeaderRow call with its stored content and flags when the
 * scope recomposes. The runtime calls it through Function2 with a Composer and a boxed changed
 * mask.
 */
package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.components.SmallComposablesKt;

/**
 * Restart lambda for a composable. classId 0 and any other value both call HeaderRow again,
 * each with the captured content and flags.
 */
public final class HeaderRestartLambda implements Function2 {
    public final int classId;
    public final int $flags;
    /**
     * Stored as R.a_2 but cast to Function2 at each call, so the constructor's argument must also
     * implement Function2 or the restart throws ClassCastException.
     */
    public final R.a_2 $content;

    public HeaderRestartLambda(R.a_2 content, int flags, int classId) {
        this.classId = classId;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                R.a_2 content = this.$content;
                // Bit 0 is ORed into the stored mask before updateChangedFlags so the repeated
                // call is forced to recompose. The runtime's own changed argument above is
                // discarded.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SmallComposablesKt.HeaderRow((Function2) content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                R.a_2 content2 = this.$content;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SmallComposablesKt.HeaderRow((Function2) content2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
