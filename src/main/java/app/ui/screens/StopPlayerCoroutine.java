package app.ui.screens;

public final class StopPlayerCoroutine extends O3.i_2 implements V3.e_2 {
    public final OwnerUiState playerState;
    public final LibraryViewModel viewModel;

    public StopPlayerCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, M3.d_2 continuation) {
        super(2, continuation);
        this.playerState = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final M3.d_2 d(M3.d_2 continuation, Object obj) {
        return new StopPlayerCoroutine(this.playerState, this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj) {
        I3.a_2.e(obj);
        // Loads only while badges is still null, so repeated launches after it is set do nothing.
        // This matches ResetPlayerCoroutine and ReleasePlayerCoroutine.
        if (this.playerState.badges == null) {
            this.viewModel.loadInitial();
        }
        return I3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g4.u_2 launchScope = (g4.u_2) obj;
        StopPlayerCoroutine stopPlayerCoroutine = (StopPlayerCoroutine) d((M3.d_2) obj2, launchScope);
        I3.A_2 unit = I3.A_2.a;
        stopPlayerCoroutine.f(unit);
        return unit;
    }
}
