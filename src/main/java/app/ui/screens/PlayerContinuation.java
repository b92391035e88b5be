package app.ui.screens;

public final class PlayerContinuation extends O3.c_2 {
    public int label;
    public LibraryViewModel model;
    public Object result;
    public final LibraryViewModel viewModel;

    public PlayerContinuation(LibraryViewModel libraryViewModel, O3.c_2 continuation) {
        super(continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set in label before pollUpdates is re-entered with this object. Its
        // result is passed on: COROUTINE_SUSPENDED only when it really suspends.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.pollUpdates(this);
    }
}
