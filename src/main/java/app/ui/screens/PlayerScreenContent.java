/*
 * Captures the arguments of one ComposeScreens.renderPhraseGroup call, so that invoking this
 * object with a Composer repeats that call.
 */
package app.ui.screens;

import app.model.ParsedLines;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PlayerScreenContent implements Function2 {
    public final ParsedLines item;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 content;
    public final Function0 onCancel;
    /**
     * changed is the flag word from the captured call, and invoke reads it in place of its own
     * second argument.
     */
    public final int changed;

    public PlayerScreenContent(ParsedLines item, boolean enabled, Function0 onClick, Function1 content, Function0 onCancel, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set on the stored changed value before updateChangedFlags sees it. The result
        // becomes the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // For example, a stored changed of 4 becomes 5 before updateChangedFlags sees it.
        ComposeScreens.renderPhraseGroup(this.item, this.enabled, this.onClick, this.content, this.onCancel, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
