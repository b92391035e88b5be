/*
 * Opens a confirmation instead of acting at once: invoke only stores a ConfirmDialogState in
 * holder, and the action inside it does nothing until something invokes it. Kind 0 offers to reset
 * a ParsedLines item through StateUpdateAction id 2. Any other kind offers to play a LibrarySong
 * through PlayNowAction id 1.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.model.LibrarySong;
import app.model.ParsedLines;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PhrasesAction implements Function0 {
    public final /* synthetic */ int kind;
    public final LibraryViewModel viewModel;
    public final MutableState holder;
    public final Object item;

    public /* synthetic */ PhrasesAction(Object item, LibraryViewModel libraryViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        // item must be a ParsedLines for kind 0 and a LibrarySong for any other kind, because
        // invoke casts it by kind.
        this.item = item;
        this.viewModel = libraryViewModel;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.holder.setValue(new ConfirmDialogState("Скинути «" + ((ParsedLines) this.item).name + "» до стандартних фраз?", new StateUpdateAction(this.viewModel, 2, (ParsedLines) this.item)));
                return Unit.INSTANCE;
            default:
                this.holder.setValue(new ConfirmDialogState("Грати «" + ((LibrarySong) this.item).songTitle + "» зараз?", new PlayNowAction(this.viewModel, (LibrarySong) this.item, 1)));
                return Unit.INSTANCE;
        }
    }
}
