package chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.TechnoList;
import app.radio.PlayerUi;
import text.TextComposables;

/**
 * Restart lambda that calls technoListPanel again with the captured arguments. Both switch
 * branches make the same call, so classId does not change the behaviour.
 */
public final class ComposeLambdaB0 implements Function2 {
    public final int classId;
    public final TechnoList $activeTechno;
    public final int $flags;
    public final b3.h_2 $techno;
    public final PlayerUi $navigator;
    public final Function1 $shareCaption;

    public ComposeLambdaB0(TechnoList activeTechno, PlayerUi mainActivity, b3.h_2 techno, Function1 shareCaption, int flags, int classId) {
        this.classId = classId;
        this.$activeTechno = activeTechno;
        this.$navigator = mainActivity;
        this.$techno = techno;
        this.$shareCaption = shareCaption;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The Integer argument is unboxed only as a type check. Its value is unused, and a
                // non-Integer throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TechnoList technoList = this.$activeTechno;
                PlayerUi playerUi = this.$navigator;
                b3.h_2 techno = this.$techno;
                Function1 function1 = this.$shareCaption;
                int flags = this.$flags;
                // Bit 0 is set on the captured flags before they are passed on.
                TextComposables.technoListPanel(technoList, playerUi, techno, function1, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TechnoList technoList2 = this.$activeTechno;
                PlayerUi playerUi2 = this.$navigator;
                b3.h_2 techno2 = this.$techno;
                Function1 function12 = this.$shareCaption;
                int flags2 = this.$flags;
                TextComposables.technoListPanel(technoList2, playerUi2, techno2, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
