/*
 * Re-runs a text-input dialog when the Compose runtime restarts its scope. The runtime calls
 * invoke with the current Composer and a boxed changed-flags Integer. invoke then replays
 * TextInputDialog with the title, text, callbacks and flags captured at construction.
 */
package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.components.SmallComposablesKt;

/**
 * Restart lambda for two dialogs. classId 0 and any other value both call TextInputDialog again,
 * with the same arguments. The constructor takes flags before classId.
 */
public final class DialogRestartLambda implements Function2 {
    /**
     * Only the switch in invoke reads this, and neither branch changes which composable runs or
     * what it receives.
     */
    public final int classId;
    public final Function0 $onDismiss;
    public final int $flags;
    public final Function1 $onConfirm;
    public final String $title;
    public final String $text;

    public DialogRestartLambda(String title, String text, Function1 onConfirm, Function0 onDismiss, int flags, int classId) {
        this.classId = classId;
        this.$onDismiss = onDismiss;
        this.$flags = flags;
        this.$title = title;
        this.$text = text;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.classId) {
            case 0:
                ((Integer) changedArg).intValue();
                String title = this.$title;
                String text = this.$text;
                Function1 onConfirm = this.$onConfirm;
                int flags = this.$flags;
                // The stored flags are passed on, not the runtime's argument, with bit 0 ORed in
                // before updateChangedFlags; stored flags 4 become 5.
                SmallComposablesKt.TextInputDialog(title, text, onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                String title2 = this.$title;
                String text2 = this.$text;
                Function1 onConfirm2 = this.$onConfirm;
                int flags2 = this.$flags;
                SmallComposablesKt.TextInputDialog(title2, text2, onConfirm2, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
