/*
 * Runs as a coroutine body that calls reloadLater on the view model and then hands a new
 * RefreshStateJob to g4.w_2.q with the view model's own scope. It finishes with Unit without
 * suspending.
 */
package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryViewModel viewModel;

    public RefreshCoroutine(LibraryViewModel libraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The launch scope given to create is dropped, and only the view model is copied.
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LibraryViewModel libraryViewModel = this.viewModel;
        libraryViewModel.reloadLater();
        // The job gets its scope from ViewModelKt.getViewModelScope, not from the scope passed to
        // invoke. It is built only after reloadLater has returned.
        g4.w_2.q(ViewModelKt.getViewModelScope(libraryViewModel), null, null, new RefreshStateJob(libraryViewModel, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope launchScope = (CoroutineScope) scope;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create(launchScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }
}
