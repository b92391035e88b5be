/*
 * Opens a fixed link by passing it to the stored openUrl callback. Both switch branches pass the
 * same string, so classId does not change the behaviour.
 */
package chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkOpenAction implements Function0 {
    public final int classId;
    public final Function1 $openUrl;

    public LinkOpenAction(int classId, Function1 openUrl) {
        this.classId = classId;
        this.$openUrl = openUrl;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The callback's own result is discarded, and invoke always returns Unit.
                this.$openUrl.invoke("https://t.me/example_bot");
                return Unit.INSTANCE;
            default:
                this.$openUrl.invoke("https://t.me/example_bot");
                return Unit.INSTANCE;
        }
    }
}
