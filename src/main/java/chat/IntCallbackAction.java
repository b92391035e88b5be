/*
 * Binds a fixed int to a one-argument callback so it can be used where a no-argument action is
 * expected. Each invoke boxes the value, calls the callback with it, and returns Unit.
 */
package chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final Function1 $callback;
    public final int $value;

    public IntCallbackAction(int value, Function1 callback) {
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(Integer.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
