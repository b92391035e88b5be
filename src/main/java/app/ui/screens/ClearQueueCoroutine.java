package app.ui.screens;

public final class ClearQueueCoroutine extends O3.i_2 implements V3.e_2 {
    public final OwnerUiState playlist;
    public final LibraryViewModel viewModel;

    public ClearQueueCoroutine(OwnerUiState ownerUiState, LibraryViewModel libraryViewModel, M3.d_2 continuation) {
        super(2, continuation);
        this.playlist = ownerUiState;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final M3.d_2 d(M3.d_2 continuation, Object obj) {
        return new ClearQueueCoroutine(this.playlist, this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj) {
        I3.a_2.e(obj);
        // Refreshes only when host is empty. A non-empty host leaves the view model untouched, so
        // launching this again after data arrives does nothing.
        if (this.playlist.host.isEmpty()) {
            this.viewModel.refresh();
        }
        return I3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g4.u_2 launchScope = (g4.u_2) obj;
        ClearQueueCoroutine clearQueueCoroutine = (ClearQueueCoroutine) d((M3.d_2) obj2, launchScope);
        I3.A_2 unit = I3.A_2.a;
        clearQueueCoroutine.f(unit);
        return unit;
    }
}
