/*
 * Wraps one stored argument so it can be re-run as a Compose restart lambda. invoke receives the
 * composer and a boxed changed value, rebuilds the flags from the stored changed mask, and passes
 * both with the argument to the composable that kind selects. The argument's runtime type must
 * match what that composable expects.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.radio.UiState;
import chat.TrackComponentsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import widgets.TextComposables;

// Calls one of several composables; kind selects which one.
public final class ComposableInvoker implements Function2<Object, Object, Object> {
   public final int kind;
     public final Object argument;
       public final int changed;


   /**
    * id becomes kind: 0 calls renderValue, 1 calls chartPlaceholder (Modifier), 2 calls addButton
    * (Function0), 3 calls renderState (UiState), and any other value calls renderLabel (String).
    */
   public ComposableInvoker(Object argument, int changed, int id) {
     kind =  id;

      this.argument =  argument;
       this.changed = changed;
   }

      @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;

      // ORing in 1 sets the lowest bit, which Compose reads as a forced recomposition, before
      // updateChangedFlags normalises the mask; e.g. changed 4 becomes 5.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      switch (kind) {

          case 0: {
              ((Integer) changedArg).intValue();
              ComposeScreens.renderValue(this.argument, $composer, $dirty);
              break;
          }

          case 1: {
              // Case 1 only checks changedArg for null; the other cases unbox it as Integer and
              // throw ClassCastException if it is anything else.
              changedArg.getClass();
              TrackComponentsKt.chartPlaceholder((Modifier) this.argument, $composer, $dirty);
              break;
          }

          case 2: {
              ((Integer) changedArg).intValue();
              TrackComponentsKt.addButton((Function0<Object>) this.argument, $composer, $dirty);
              break;
          }

          case 3: {
              ((Integer) changedArg).intValue();
              TextComposables.renderState((UiState) this.argument, $composer, $dirty);
              break;
          }

          default: {
              ((Integer) changedArg).intValue();
              TextComposables.renderLabel((String) this.argument, $composer, $dirty);
              break;
          }
        }

      return Unit.INSTANCE;
   }
}
