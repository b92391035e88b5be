/*
 * Runs as a coroutine body that asks the view model to refresh only when the playlist's host is
 * empty, and otherwise does nothing before returning Unit.
 */
package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearQueueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerUiState playlist;
    public final LibraryViewModel viewModel;

    public ClearQueueCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.playlist = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearQueueCoroutine(this.playlist, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.playlist.host.isEmpty()) {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearQueueCoroutine clearQueueCoroutine = (ClearQueueCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        // The body runs straight through without suspending, so invoke discards invokeSuspend's
        // return and answers Unit itself.
        clearQueueCoroutine.invokeSuspend(unit);
        return unit;
    }
}
