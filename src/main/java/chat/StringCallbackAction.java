/*
 * Passes a fixed string to a one-argument callback when invoked as a no-argument action. Both
 * switch branches make the same call, so classId does not change the behaviour, and the callback's
 * result is discarded in favour of Unit.
 */
package chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int classId;
    public final Function1 $callback;
    public final String $text;

    public StringCallbackAction(int classId, String text, Function1 callback) {
        this.classId = classId;
        this.$callback = callback;
        this.$text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$callback.invoke(this.$text);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$text);
                return Unit.INSTANCE;
        }
    }
}
