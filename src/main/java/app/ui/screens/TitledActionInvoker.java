package app.ui.screens;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Holds renderActionButton's arguments so the call can be repeated with whatever composer invoke
 * receives.
 */
public final class TitledActionInvoker implements BinaryFunction {
    public final  String text;


    public final  long number;

    public final int changed;
    public final boolean flag;
    public final NullaryFunction action;
    public final int defaults;


   public TitledActionInvoker(String text, long number, boolean flag, NullaryFunction nullaryFunction, int changed, int defaults) {

       this.text = text;
       this.number = number;
       this.flag = flag;
      this.action = nullaryFunction;

      this.changed = changed;
      this.defaults = defaults;

   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      // Null check only; any type passes and the value is not used.
      changedArg.getClass();

       int changedFlags;

              // Low bit forced on: changed 2 gives 3, 3 stays 3.
              changedFlags = this.changed | 1;
       ComposeScreens.renderActionButton(this.text, this.number, this.flag, this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), this.defaults);

      return Unit.INSTANCE;
   }
}
