package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.model.OwnerRow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetStateAction implements Function0 {
    public final /* synthetic */ int kind;
    public final OwnerRow state;
    public final MutableState holder;

    public /* synthetic */ SetStateAction(OwnerRow ownerRow, MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = ownerRow;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        // Id 0 stores only code, title and artist in a Triple. Every other id stores the whole
        // row, so the last two branches do the same thing.
        switch (this.kind) {
            case 0:
                this.holder.setValue(new kotlin.Triple(this.state.code, this.state.title, this.state.artist));
                return Unit.INSTANCE;
            case 1:
                this.holder.setValue(this.state);
                return Unit.INSTANCE;
            default:
                this.holder.setValue(this.state);
                return Unit.INSTANCE;
        }
    }
}
