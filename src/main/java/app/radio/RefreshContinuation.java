/*
 * Holds a paused PlayerViewModel.refresh call; each resume stores the value and calls refresh
 * again with this object.
 */
package app.radio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продовження suspend-методу PlayerViewModel.refresh.
public final class RefreshContinuation extends ContinuationImpl {
    public final PlayerViewModel owner;
    public Object result;
    public int resultFlags;
    public PlayerViewModel target;
    public String key;
    public Object value;
    public int flags;

    public RefreshContinuation(PlayerViewModel playerViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so any bits already in resultFlags stay set after a resume.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
