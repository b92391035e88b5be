/*
 * Wraps one badge command as a no-argument callback: when invoked it either reports a mode change
 * through LibraryViewModel.showResult and then reloads with loadInitial, or writes title into two
 * MutableState holders and calls resetState. The constructor used decides kind, and kind decides
 * how entryState and countState are cast.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Ids 0 to 2 set badge mode on, off or auto for title, via a SetModeAction with the same id. Id 3
 * instead resets two states. entryState and countState are Strings for ids 0 to 2 and MutableState for
 * id 3, so the casts follow the id.
 */
public final class BadgeToggleAction implements Function0 {
    public final /* synthetic */ int kind;
    public final LibraryViewModel viewModel;
    public final String title;
    public final Object entryState;
    public final Object countState;

    /**
     * Stores whatever kind is given, but entryState and countState arrive here as Strings, so only
     * kinds 0 to 2 match their casts in invoke; any other value would reach the default branch,
     * which casts them to MutableState.
     */
    public /* synthetic */ BadgeToggleAction(LibraryViewModel libraryViewModel, String title, String entryState, String countState, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
        this.title = title;
        this.entryState = entryState;
        this.countState = countState;
    }

    /**
     * Fixes kind at 3, which invoke handles in its default branch.
     */
    public BadgeToggleAction(String title, LibraryViewModel libraryViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 3;
        this.title = title;
        this.viewModel = libraryViewModel;
        this.entryState = mutableState;
        this.countState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The kind value is passed on as the SetModeAction id, and showResult runs before
                // loadInitial. For a title of Pop and kind 0 the text is «Значок Pop: увімкнено».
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
