package app.radio;

import app.continuations.BaseContinuation;

import com.gatheringofthefallen.ponchofm.MainActivity;

// Продовження suspend-виклику MainActivity: при відновленні запускає
// виклик знову і повертає його результат.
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
        // checkForUpdates' own result: COROUTINE_SUSPENDED only when it really suspends.
        return MainActivity.checkForUpdates(owner, this);
    }
}
