/*
 * Keeps the text, index and flags of one IndexedLabel call so that invoke can repeat that call on
 * the composer it receives, then return Unit.
 */
package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.components.SmallComposablesKt;

/**
 * Restart lambda for IndexedLabel. The constructor takes (index, flags, text), while IndexedLabel takes text
 * before index.
 */
public final class LabelRestartLambda implements Function2 {
    public final int $index;
    public final int $flags;
    public final String $text;

    public LabelRestartLambda(int index, int flags, String text) {
        this.$text = text;
        this.$flags = flags;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The next line unboxes the second argument only to check that it is an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.$text;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before they are passed on.
        SmallComposablesKt.IndexedLabel(text, this.$index, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
