/*
 * Restart lambda for renderTextField. It captures two strings, a Function1 callback, a modifier,
 * two booleans, an int, and the changed and defaults masks, and on invoke passes them back in the
 * composable's parameter order.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ParamInvoker implements Function2<Object, Object, Object> {
    public final  String text;
      public final  String secondText;


    public final boolean flag;
      public final  Function1<Object, Object> callback;




    public final  boolean secondFlag;

    public final int number;
      public final int changed;

    public final Modifier modifier;
     public final  int defaults;

   public ParamInvoker(String text, Function1<Object, Object> callback, String secondText, Modifier modifier, boolean flag, boolean secondFlag, int number, int changed, int defaults) {


       this.text = text;
       this.callback = callback;
       this.secondText = secondText;
        this.modifier = modifier;

       this.flag = flag;
      this.secondFlag = secondFlag;
       this.number = number;



       this.changed = changed;

        this.defaults = defaults;

   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      // Only checks changedArg for null; its value is not used, and the flags come solely from the
      // stored changed mask.
      changedArg.getClass();

       int changedFlags;
          changedFlags = this.changed | 1;
           // changed gains bit 0 before normalisation, e.g. 8 becomes 9. defaults passes through
           // unchanged because its bits mark which parameters take their default values.
           ComposeScreens.renderTextField(this.text, this.callback, this.secondText, this.modifier, this.flag, this.secondFlag, this.number, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), this.defaults);

      return Unit.INSTANCE;
   }
}
