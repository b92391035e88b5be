package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Ids 0 to 2 set badge mode on, off or auto for title, via a SetModeAction with the same id. Id 3
 * instead resets two states. entryState and countState are Strings for ids 0 to 2 and MutableState for
 * id 3, so the casts follow the id.
 */
public final class BadgeToggleAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final LibraryViewModel viewModel;
    public final String title;
    public final Object entryState;
    public final Object countState;

    public /* synthetic */ BadgeToggleAction(LibraryViewModel libraryViewModel, String str, String str2, String str3, int i) {
        this.$r8$classId = i;
        this.viewModel = libraryViewModel;
        this.title = str;
        this.entryState = str2;
        this.countState = str3;
    }

    public BadgeToggleAction(String str, LibraryViewModel libraryViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.$r8$classId = 3;
        this.title = str;
        this.viewModel = libraryViewModel;
        this.entryState = mutableState;
        this.countState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // showResult gets false here, while the queue actions pass true. loadInitial is
                // called right after in every mode case.
                this.viewModel.showResult("Значок " + this.title + ": увімкнено", false, new SetModeAction((String) this.entryState, (String) this.countState, this.title, 0));
                this.viewModel.loadInitial();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.showResult("Значок " + this.title + ": вимкнено", false, new SetModeAction((String) this.entryState, (String) this.countState, this.title, 1));
                this.viewModel.loadInitial();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.showResult("Значок " + this.title + ": авто", false, new SetModeAction((String) this.entryState, (String) this.countState, this.title, 2));
                this.viewModel.loadInitial();
                return Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.entryState).setValue(this.title);
                ((androidx.compose.runtime.MutableState) this.countState).setValue(this.title);
                this.viewModel.resetState();
                return Unit.INSTANCE;
        }
    }
}
