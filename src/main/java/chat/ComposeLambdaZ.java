package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import columns.ColumnComposables;

/**
 * Restart lambda shared by three composables. classId 0 calls titledColumn again, 1 calls b_2.f,
 * and any other value calls b_2.a, all with the same string and callback.
 */
public final class ComposeLambdaZ implements Function2 {
    public final int classId;
    public final int $flags;
    public final Function0 $mainViewModel;
    public final String $settings;

    public ComposeLambdaZ(String str, Function0 mainViewModel, int i, int classId) {
        this.classId = classId;
        this.$settings = str;
        this.$mainViewModel = mainViewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = this.$settings;
                Function0 nullaryFunction = this.$mainViewModel;
                int flags = this.$flags;
                // Bit 0 is set on the captured flags in every branch. The Integer argument is
                // unboxed only as a type check.
                ColumnComposables.titledColumn(str, nullaryFunction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = this.$settings;
                Function0 nullaryFunction2 = this.$mainViewModel;
                int flags2 = this.$flags;
                android.support.v4.media.session.b_2.f(str2, nullaryFunction2, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = this.$settings;
                Function0 nullaryFunction3 = this.$mainViewModel;
                int flags3 = this.$flags;
                android.support.v4.media.session.b_2.a(str3, nullaryFunction3, composer3, RecomposeScopeImplKt.updateChangedFlags(flags3 | 1));
                return Unit.INSTANCE;
        }
    }
}
