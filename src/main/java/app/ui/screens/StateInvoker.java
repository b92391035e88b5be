/*
 * Restart lambda that re-runs renderOptionalNotice with a stored dialog state and callback,
 * rebuilding the changed flags from the mask captured at construction.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class StateInvoker implements Function2<Object, Object, Object> {


     public final  ConfirmDialogState dialogState;

     public final int kind;
      public final  Function0<Object> callback;


 public StateInvoker(ConfirmDialogState state, Function0<Object> callback, int changed, int kind) {
     this.dialogState = state;
         this.callback = callback;
         this.kind = kind;


         this.changed =changed;
  }

 public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
       int changedFlags;
      ((Integer) changedArg).intValue();

       // Either value of kind reaches renderOptionalNotice with the same dialog state, callback
       // and flags, e.g. changed 6 is passed to updateChangedFlags as 7.
       if (this.kind !=  0) {
           changedFlags = changed | 1;
        ComposeScreens.renderOptionalNotice( dialogState,  callback, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
       } else {
           changedFlags = changed | 1;
       ComposeScreens.renderOptionalNotice( dialogState,  callback, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
       }

      return Unit.INSTANCE;
   }

}
