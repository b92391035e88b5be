package app.radio;

import app.continuations.BaseContinuation;

import app.intrinsics.CoroutineState;

import com.gatheringofthefallen.ponchofm.MainActivity;

// Продовження suspend-виклику MainActivity: при відновленні запускає
// виклик знову і повідомляє про призупинення.
public final class PlayerContinuation extends BaseContinuation {
    public final MainActivity owner;
    public Object result;
    public int resultFlags;
    public MainActivity activity;

    public PlayerContinuation(MainActivity mainActivity, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        // The return value of checkForUpdates is discarded, and this method always reports
        // COROUTINE_SUSPENDED.
        MainActivity.checkForUpdates(owner, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
