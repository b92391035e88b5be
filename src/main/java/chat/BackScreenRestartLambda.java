/*
 * Keeps the string, callback and flags of one composable call so the Compose runtime can repeat
 * that call when its scope recomposes. The runtime invokes it as a Function2 with a Composer and a
 * boxed changed mask, and classId, fixed at construction, picks which composable is called.
 */
package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.components.SmallComposablesKt;

/**
 * Restart lambda shared by three composables. classId 0 calls TitledBackRow again, 1 calls CamScreen,
 * and any other value calls ChatScreen, all with the same string and callback.
 */
public final class BackScreenRestartLambda implements Function2 {
    public final int classId;
    /**
     * Changed mask of the original call, stored unchanged. Each branch ORs in bit 0 before passing
     * it through updateChangedFlags, so the repeated call is forced to recompose rather than skip.
     */
    public final int $flags;
    public final Function0 $onBack;
    public final String $text;

    public BackScreenRestartLambda(String text, Function0 onBack, int flags, int classId) {
        this.classId = classId;
        this.$text = text;
        this.$onBack = onBack;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text = this.$text;
                Function0 onBack = this.$onBack;
                int flags = this.$flags;
                SmallComposablesKt.TitledBackRow(text, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text2 = this.$text;
                Function0 onBack2 = this.$onBack;
                int flags2 = this.$flags;
                android.support.v4.media.session.ScreensKt.CamScreen(text2, onBack2, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text3 = this.$text;
                Function0 onBack3 = this.$onBack;
                int flags3 = this.$flags;
                android.support.v4.media.session.ScreensKt.ChatScreen(text3, onBack3, composer3, RecomposeScopeImplKt.updateChangedFlags(flags3 | 1));
                return Unit.INSTANCE;
        }
    }
}
