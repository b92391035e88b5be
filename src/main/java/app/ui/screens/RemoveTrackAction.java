/*
 * Asks for confirmation before a queue change: invoke puts a ConfirmDialogState into pending,
 * holding a QueueAction that is not run here. Kind 0 offers to play the row now as id 3, and any
 * other kind offers to remove it as id 5.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.model.OwnerRow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoveTrackAction implements Function0 {
    public final /* synthetic */ int kind;
    public final OwnerRow state;
    public final LibraryViewModel viewModel;
    public final MutableState pending;

    public /* synthetic */ RemoveTrackAction(OwnerRow ownerRow, LibraryViewModel libraryViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = ownerRow;
        this.viewModel = libraryViewModel;
        this.pending = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog text quotes state.title as it reads when invoke runs.
                this.pending.setValue(new ConfirmDialogState("Грати «" + this.state.title + "» зараз? (стане першою, поточна пісня пропуститься)", new QueueAction(this.viewModel, this.state, 3)));
                return Unit.INSTANCE;
            default:
                this.pending.setValue(new ConfirmDialogState("Прибрати «" + this.state.title + "» з черги?", new QueueAction(this.viewModel, this.state, 5)));
                return Unit.INSTANCE;
        }
    }
}
