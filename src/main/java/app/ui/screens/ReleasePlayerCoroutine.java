/*
 * Runs as a coroutine body that reloads through loadInitial only while the player state has no
 * badges. When badges is set, the view model is left untouched.
 */
package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReleasePlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerUiState playerState;
    public final LibraryViewModel viewModel;

    public ReleasePlayerCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.playerState = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run starts from a fresh copy that shares the same state and view model objects, so
        // badges is read when the body runs, not when this object is built.
        return new ReleasePlayerCoroutine(this.playerState, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.playerState.badges == null) {
            this.viewModel.loadInitial();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast to CoroutineScope fails for any other argument type, even though create never
        // uses the scope.
        CoroutineScope launchScope = (CoroutineScope) scope;
        ReleasePlayerCoroutine releasePlayerCoroutine = (ReleasePlayerCoroutine) create(launchScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        releasePlayerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
