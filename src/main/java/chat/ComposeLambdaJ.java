package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import common.CommonUi;
import messages.UiMessages;

/**
 * Restart lambda for two dialogs. classId 0 calls messageDialog again and any other value calls
 * textDialog, both with the same arguments. The constructor takes flags before classId.
 */
public final class ComposeLambdaJ implements Function2 {
    public final int classId;
    public final Function0 $action$resource;
    public final int $flags;
    public final Function1 $pageState;
    public final String $title;
    public final String $track;

    public ComposeLambdaJ(String str, String str2, Function1 unaryFunction, Function0 nullaryFunction, int i, int i2) {
        this.classId = i2;
        this.$action$resource = nullaryFunction;
        this.$flags = i;
        this.$title = str;
        this.$track = str2;
        this.$pageState = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composer is cast before the switch, so a wrong type fails whatever classId is.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                String str = this.$title;
                String str2 = this.$track;
                Function1 unaryFunction = this.$pageState;
                int i = this.$flags;
                // Bit 0 is set on the captured flags before they are passed on.
                UiMessages.messageDialog(str, str2, unaryFunction, this.$action$resource, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                String str3 = this.$title;
                String str4 = this.$track;
                Function1 unaryFunction2 = this.$pageState;
                int i2 = this.$flags;
                CommonUi.textDialog(str3, str4, unaryFunction2, this.$action$resource, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
