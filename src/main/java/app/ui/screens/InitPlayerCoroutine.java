package app.ui.screens;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class InitPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryViewModel viewModel;

    public InitPlayerCoroutine(LibraryViewModel libraryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InitPlayerCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LibraryViewModel libraryViewModel = this.viewModel;
        // Does nothing itself beyond handing RefreshStateJob to g4.w_2.q with the scope from
        // ViewModelKt.getViewModelScope(viewModel), then returns the same fixed value.
        g4.w_2.q(ViewModelKt.getViewModelScope(libraryViewModel), null, null, new RefreshStateJob(libraryViewModel, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs invokeSuspend on that instance, not on this
        // one.
        InitPlayerCoroutine initPlayerCoroutine = (InitPlayerCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        initPlayerCoroutine.invokeSuspend(unit);
        return unit;
    }
}
