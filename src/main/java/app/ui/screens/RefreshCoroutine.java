package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.Q_2;

public final class RefreshCoroutine extends O3.i_2 implements V3.e_2 {
    public final LibraryViewModel viewModel;

    public RefreshCoroutine(LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I3.a_2.e(obj);
        LibraryViewModel libraryViewModel = this.viewModel;
        // reloadLater is always called before the RefreshStateContinuation job is handed to
        // g4.w_2.q. So it has already run even if the launch call throws.
        libraryViewModel.reloadLater();
        g4.w_2.q(Q_2.i(libraryViewModel), null, null, new RefreshStateJob(libraryViewModel, null), 3);
        return I3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create(launchScope, (Continuation) obj2);
        Unit unit = I3.A_2.a;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }
}
