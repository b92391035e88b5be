package app.radio;

import app.continuations.BaseContinuation;

// Продовження suspend-методу PlayerViewModel.gate.
public final class  GateContinuation extends BaseContinuation {
    public final PlayerViewModel owner;
    public Object result;
    public int resultFlags;
    public PlayerViewModel target;

    public GateContinuation(PlayerViewModel playerViewModel, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-enters gate with this object, whose result now holds the resumed value.
        return owner.pollLoop(this);
    }
}
