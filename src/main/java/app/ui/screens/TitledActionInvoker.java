/*
 * Restart lambda for renderActionButton. It keeps the text, a long value, a flag and an action
 * together with the changed and defaults masks, and on invoke returns them to the composable with
 * only the flags adjusted.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TitledActionInvoker implements Function2<Object, Object, Object> {
    public final  String text;


    public final  long number;

    public final int changed;
    public final boolean flag;
    public final Function0<Object> action;
    public final int defaults;


   public TitledActionInvoker(String text, long number, boolean flag, Function0<Object> action, int changed, int defaults) {

       this.text = text;
       this.number = number;
       this.flag = flag;
      this.action = action;

      this.changed = changed;
      this.defaults = defaults;

   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      // Only a null changedArg fails here; its value plays no part in the flags.
      changedArg.getClass();

       int changedFlags;

              // Bit 0 is added to the stored mask, e.g. 0 becomes 1, while defaults is forwarded
              // as is.
              changedFlags = this.changed | 1;
       ComposeScreens.renderActionButton(this.text, this.number, this.flag, this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), this.defaults);

      return Unit.INSTANCE;
   }
}
