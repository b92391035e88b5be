/*
 * Runs the same check as ReleasePlayerCoroutine and ResetPlayerCoroutine: if playerState.badges is
 * null, the view model's loadInitial is called, and the coroutine completes with Unit either way.
 */
package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StopPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerUiState playerState;
    public final LibraryViewModel viewModel;

    public StopPlayerCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.playerState = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StopPlayerCoroutine(this.playerState, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result passed to invokeSuspend. invoke passes Unit, so this does not
        // throw on that path.
        ResultKt.throwOnFailure(result);
        if (this.playerState.badges == null) {
            this.viewModel.loadInitial();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope launchScope = (CoroutineScope) scope;
        // The scope is cast and handed to create, which discards it, so the body sees only the
        // captured state and view model.
        StopPlayerCoroutine stopPlayerCoroutine = (StopPlayerCoroutine) create(launchScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stopPlayerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
