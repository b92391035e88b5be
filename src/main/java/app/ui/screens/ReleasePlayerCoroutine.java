package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ReleasePlayerCoroutine extends O3.i_2 implements V3.e_2 {
    public final OwnerUiState playerState;
    public final LibraryViewModel viewModel;

    public ReleasePlayerCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.playerState = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleasePlayerCoroutine(this.playerState, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2.e(obj);
        // Loads only while badges is still null, so later launches do nothing. The body matches
        // ResetPlayerCoroutine and StopPlayerCoroutine, so keep them in step.
        if (this.playerState.badges == null) {
            this.viewModel.loadInitial();
        }
        return I3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        ReleasePlayerCoroutine releasePlayerCoroutine = (ReleasePlayerCoroutine) create(launchScope, (Continuation) obj2);
        Unit unit = I3.A_2.a;
        releasePlayerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
