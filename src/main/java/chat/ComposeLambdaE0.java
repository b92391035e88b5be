package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import text.TextComposables;

/**
 * Restart lambda for label. The constructor takes (index, flags, text), while label takes text
 * before index.
 */
public final class ComposeLambdaE0 implements Function2 {
    public final int $$index;
    public final int $flags;
    public final String $text;

    public ComposeLambdaE0(int i, int i2, String str) {
        this.$text = str;
        this.$flags = i2;
        this.$$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.$text;
        int i = this.$flags;
        TextComposables.label(str, this.$$index, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
