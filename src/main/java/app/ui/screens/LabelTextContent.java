/*
 * Draws one text line for label through G.q1_2.b. Kind 0 adds the prefix «Значки · » and uses
 * AppColors.accentPeach, kind 1 shows the bare label with 0L for the colour, and any other kind
 * adds «Назва і автор · » in AppColors.accentPeach.
 */
package app.ui.screens;

import chat.AppColors;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelTextContent implements Function2 {
    public final /* synthetic */ int kind;
    public final String label;

    public /* synthetic */ LabelTextContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer;
        switch (this.kind) {
            case 0:
                $composer = (androidx.compose.runtime.Composer) composerArg;
                // Same skip test as the icon buttons. Low bits equal to 2 with $composer.getSkipping() true
                // call $composer.skipToGroupEnd() and draw nothing.
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // This call and the default branch pass AppColors.accentPeach where kind 1
                    // passes 0L, and their last number, 131066, is 4 lower than the 131070 used by
                    // kind 1.
                    G.q1_2.b("Значки · " + this.label, null, AppColors.accentPeach, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                $composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // For a label of Rock this draws just Rock, while kind 0 would draw «Значки ·
                    // Rock» and the default branch «Назва і автор · Rock».
                    G.q1_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                $composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    G.q1_2.b("Назва і автор · " + this.label, null, AppColors.accentPeach, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
