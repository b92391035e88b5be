/*
 * Two page-navigation actions that share a current-page state and a return-page state. One branch
 * records the current page as the return target. The other leaves the Pay page for that target, or
 * goes to Main from any other page.
 */
package chat;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TogglePageAction implements Function0 {
    public final int classId;
    public final MutableState $returnScreen$delegate;
    public final MutableState $pageState$delegate;

    public TogglePageAction(MutableState screen, MutableState returnScreen, int classId) {
        this.classId = classId;
        this.$pageState$delegate = screen;
        this.$returnScreen$delegate = returnScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MutableState mutableState = this.$pageState$delegate;
                // For example, on Pay with Main stored earlier, the page becomes Main, and from
                // any page but Pay it also becomes Main. The stored return page is not cleared.
                mutableState.setValue((Screen) mutableState.getValue() == Screen.Pay ? (Screen) this.$returnScreen$delegate.getValue() : Screen.Main);
                return Unit.INSTANCE;
            default:
                Screen value = (Screen) this.$pageState$delegate.getValue();
                this.$returnScreen$delegate.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
