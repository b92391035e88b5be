package app.radio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.gatheringofthefallen.ponchofm.MainActivity;

// Продовження suspend-виклику MainActivity: при відновленні запускає
// виклик знову і повертає його результат.
public final class UpdateCheckContinuation extends ContinuationImpl {
    public final MainActivity owner;
    public Object result;
    public int resultFlags;
    public MainActivity activity;

    public UpdateCheckContinuation(MainActivity mainActivity, ContinuationImpl completion) {
        super(completion);
        this.owner = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // checkForUpdates' own result: COROUTINE_SUSPENDED only when it really suspends.
        return MainActivity.checkForUpdates(owner, this);
    }
}
