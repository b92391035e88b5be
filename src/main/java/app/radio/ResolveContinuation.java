package app.radio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продовження suspend-методу PlayerViewModel.resolve.
public final class ResolveContinuation extends ContinuationImpl {
    public final PlayerViewModel owner;
    public Object result;
    public int resultFlags;
    public String name;
    public PlayerViewModel target;

    public ResolveContinuation(PlayerViewModel playerViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // On every resume resolve gets false as its first argument, whatever the original call
        // passed.
        return owner.resolve(false, this);
    }
}
