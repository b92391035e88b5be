/*
 * Restart lambda for an item card. It keeps the row, view model and action, and on invoke rebuilds
 * the changed flags and calls renderItemCard when kind is 0 or renderAltItemCard for any other
 * kind, passing the same three values to either.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.model.OwnerRow;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ModelInvoker implements Function2<Object, Object, Object> {
     public final  OwnerRow row;
      public final  LibraryViewModel viewModel;

    public final int kind;

    public final  Function0<Object> action;

    public final int changed;
     /**
      * onAbout is stored as action.
      */
    public ModelInvoker(OwnerRow streamingItem, LibraryViewModel model, Function0<Object> onAbout, int changed, int kind) {
          row = streamingItem;
          viewModel = model;
          this.kind = kind;
          action = onAbout;

            this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
       int $dirty;
       switch (kind) {
       default:
           ((Integer) changedArg).intValue();

              // Bit 0 is set on the stored mask, so 2 becomes 3, and updateChangedFlags normalises
              // it before the card composable receives it.
              $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposeScreens.renderAltItemCard( row,  viewModel,  action, $composer, $dirty);

      break;
       case 0:
           ((Integer) changedArg).intValue();

           $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
       ComposeScreens.renderItemCard( row,  viewModel,  action, $composer, $dirty);

         break;
       }

      return Unit.INSTANCE;
   }
}
