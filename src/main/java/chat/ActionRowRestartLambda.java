/*
 * Keeps the arguments of one MenuButton call so that invoke can call MenuButton again on the
 * composer it is given, with the same text, color and click handler, then return Unit.
 */
package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.components.MenuButtonKt;

/**
 * Restart lambda for MenuButton that replays the captured string, long and callback.
 */
public final class ActionRowRestartLambda implements Function2 {
    public final String $text;
    public final int $flags;
    public final Function0 $onClick;
    public final long $color;

    /**
     * Arguments arrive in the order MenuButton takes them, with flags last.
     */
    public ActionRowRestartLambda(String text, long color, Function0 onClick, int flags) {
        this.$text = text;
        this.$color = color;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here; the second
        // argument's value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.$text;
        long color = this.$color;
        Function0 onClick = this.$onClick;
        int flags = this.$flags;
        // Bit 0 is set on the captured flags before the call.
        MenuButtonKt.MenuButton(text, color, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
