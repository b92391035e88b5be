package app.ui.screens;

import androidx.lifecycle.Q_2;

public final class RefreshCoroutine extends O3.i_2 implements V3.e_2 {
    public final LibraryViewModel viewModel;

    public RefreshCoroutine(LibraryViewModel libraryViewModel, M3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final M3.d_2 d(M3.d_2 continuation, Object obj) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj) {
        I3.a_2.e(obj);
        LibraryViewModel libraryViewModel = this.viewModel;
        // reloadLater is always called before the RefreshStateContinuation job is handed to
        // g4.w_2.q. So it has already run even if the launch call throws.
        libraryViewModel.reloadLater();
        g4.w_2.q(Q_2.i(libraryViewModel), null, null, new RefreshStateContinuation(libraryViewModel, null), 3);
        return I3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g4.u_2 launchScope = (g4.u_2) obj;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) d((M3.d_2) obj2, launchScope);
        I3.A_2 unit = I3.A_2.a;
        refreshCoroutine.f(unit);
        return unit;
    }
}
