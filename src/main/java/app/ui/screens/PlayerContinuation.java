package app.ui.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContinuation extends ContinuationImpl {
    public int label;
    public LibraryViewModel model;
    public Object result;
    public final LibraryViewModel viewModel;

    public PlayerContinuation(LibraryViewModel libraryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set in label before pollUpdates is re-entered with this object. Its
        // result is passed on: COROUTINE_SUSPENDED only when it really suspends.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.pollUpdates(this);
    }
}
