/*
 * Draws a single icon button with action as its click target, leaving the click handling to
 * G.i0_2.e; invoke never calls action itself. The composer and change flags come in as the two
 * arguments, and each branch either draws the button or skips the group.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Draws one icon button with G.i0_2.e, passing action as its first argument. kind picks
 * which of five ComposableLambdas icons fills it. Every id above 3 gets the fifth.
 */
public final class ToolbarIconContent implements Function2 {
    /**
     * kind is fixed at construction and only selects the icon content. The action and every other
     * argument to G.i0_2.e are the same in all branches.
     */
    public final /* synthetic */ int kind;
    public final Function0 action;

    public /* synthetic */ ToolbarIconContent(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer;
        // The branch is chosen by kind alone. obj and obj2 are cast inside each branch, so a first
        // argument that is not a Composer fails there.
        switch (this.kind) {
            case 0:
                $composer = (androidx.compose.runtime.Composer) obj;
                // Drawing is skipped only when the low two bits of the flags equal 2 and
                // $composer.getSkipping() is true. Then $composer.skipToGroupEnd() runs instead.
                // Example: flags 6 give 6 & 3 = 2. Flags 5 give 1 and always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // The null and false arguments and 805306368 are identical in all five calls,
                    // so the only thing that changes between icons is the ComposableLambdas field
                    // passed.
                    G.i0_2.e(this.action, null, false, null, null, null, null, null, null, ComposableLambdas.firstIconContent, $composer, 805306368);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                $composer = (androidx.compose.runtime.Composer) obj;
                // Each branch repeats the skip test of kind 0, with obj as the Composer and obj2
                // as the flags.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    G.i0_2.e(this.action, null, false, null, null, null, null, null, null, ComposableLambdas.secondIconContent, $composer, 805306368);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                $composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    G.i0_2.e(this.action, null, false, null, null, null, null, null, null, ComposableLambdas.thirdIconContent, $composer, 805306368);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                $composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    G.i0_2.e(this.action, null, false, null, null, null, null, null, null, ComposableLambdas.fourthIconContent, $composer, 805306368);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                $composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Kinds 4, 7 and −2 all land here and use fifthIconContent.
                    G.i0_2.e(this.action, null, false, null, null, null, null, null, null, ComposableLambdas.fifthIconContent, $composer, 805306368);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
