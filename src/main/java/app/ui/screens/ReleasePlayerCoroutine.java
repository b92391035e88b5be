package app.ui.screens;

public final class ReleasePlayerCoroutine extends O3.i_2 implements V3.e_2 {
    public final OwnerUiState playerState;
    public final LibraryViewModel viewModel;

    public ReleasePlayerCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, M3.d_2 continuation) {
        super(2, continuation);
        this.playerState = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final M3.d_2 d(M3.d_2 continuation, Object obj) {
        return new ReleasePlayerCoroutine(this.playerState, this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj) {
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
        g4.u_2 launchScope = (g4.u_2) obj;
        ReleasePlayerCoroutine releasePlayerCoroutine = (ReleasePlayerCoroutine) d((M3.d_2) obj2, launchScope);
        I3.A_2 unit = I3.A_2.a;
        releasePlayerCoroutine.f(unit);
        return unit;
    }
}
