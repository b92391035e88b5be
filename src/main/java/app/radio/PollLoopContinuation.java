package app.radio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продовження suspend-методу PlayerViewModel.pollLoop.
public final class PollLoopContinuation extends ContinuationImpl {
    public final PlayerViewModel owner;
    public Object result;
    public int resultFlags;
    public PlayerViewModel target;

    public PollLoopContinuation(PlayerViewModel playerViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-enters pollLoop with this object, whose result now holds the resumed value.
        return owner.pollLoop(this);
    }
}
