/*
 * Turns a row and a kind into one queue command. invoke picks a fixed status text, pairs it with a
 * QueueActionLambda for the same row, and passes both with true to LibraryViewModel.showResult.
 * Nothing on the row is changed here.
 */
package app.ui.screens;

import app.model.OwnerRow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Builds the queue command for one row. kind picks the message shown and the
 * QueueActionLambda variant passed. RemoveTrackAction creates ids 3 and 5 behind its confirm
 * dialogs.
 */
public final class QueueAction implements Function0 {
    public final /* synthetic */ int kind;
    public final LibraryViewModel viewModel;
    public final OwnerRow state;

    /**
     * kind is not checked: values 0 to 4 pick their own branch, and every other value falls to the
     * default.
     */
    public /* synthetic */ QueueAction(LibraryViewModel viewModel, OwnerRow state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String message;
        switch (this.kind) {
            case 0:
                LibraryViewModel libraryViewModel = this.viewModel;
                // Kinds 0 to 3 hand their own number to QueueActionLambda, so kind and lambda id
                // match one to one.
                QueueActionLambda queueActionLambda = new QueueActionLambda(this.state, 0);
                libraryViewModel.showResult("Вище", true, queueActionLambda);
                return Unit.INSTANCE;
            case 1:
                LibraryViewModel libraryViewModel2 = this.viewModel;
                QueueActionLambda queueActionLambda2 = new QueueActionLambda(this.state, 1);
                libraryViewModel2.showResult("Нижче", true, queueActionLambda2);
                return Unit.INSTANCE;
            case 2:
                LibraryViewModel libraryViewModel3 = this.viewModel;
                QueueActionLambda queueActionLambda3 = new QueueActionLambda(this.state, 2);
                libraryViewModel3.showResult("Перша в черзі", true, queueActionLambda3);
                return Unit.INSTANCE;
            case 3:
                LibraryViewModel libraryViewModel4 = this.viewModel;
                QueueActionLambda queueActionLambda4 = new QueueActionLambda(this.state, 3);
                libraryViewModel4.showResult("Грає зараз", true, queueActionLambda4);
                return Unit.INSTANCE;
            case 4:
                LibraryViewModel libraryViewModel5 = this.viewModel;
                OwnerRow ownerRow = this.state;
                // The text comes from paused as it is when invoke runs, not when this object was
                // built. A paused row gives «Паузу знято» and an unpaused one «На паузі».
                if (ownerRow.paused) {
                    message = "Паузу знято";
                } else {
                    message = "На паузі";
                }
                libraryViewModel5.showResult(message, true, new QueueActionLambda(ownerRow, 4));
                return Unit.INSTANCE;
            default:
                LibraryViewModel libraryViewModel6 = this.viewModel;
                // The default always passes id 5, so a kind of 5, 9 or −1 gives the same
                // «Прибрано» command.
                QueueActionLambda queueActionLambda5 = new QueueActionLambda(this.state, 5);
                libraryViewModel6.showResult("Прибрано", true, queueActionLambda5);
                return Unit.INSTANCE;
        }
    }
}
