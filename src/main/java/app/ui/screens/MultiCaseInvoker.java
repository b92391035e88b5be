/*
 * Compose restart lambda shared by four composables. The constructors fill first to fourth, action
 * and changed, and invoke casts these generic fields back to the types needed by the composable
 * that kind selects. Which slot holds which value depends on kind, so each constructor must place
 * a value where the matching switch case reads it. Type mismatches show up only as
 * ClassCastException inside invoke.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.radio.PlayerItem;
import app.radio.PlayerViewModel;
import app.host.ActivityHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import layout.ColumnComposables;
import widgets.TextComposables;

// Holds the arguments of one of several composables; kind selects which one is called.
public final class MultiCaseInvoker implements Function2<Object, Object, Object> {
   public final int kind;
     public final Object first;


    public final  Object second;
      public final Function0<Object> action;
      public final Object third;


   /**
    * Fixes kind at 2 for renderPlayer: first holds the PlayerViewModel, second and third the two
    * Function1 callbacks, and fourth the ActivityHolder.
    */
   public MultiCaseInvoker(PlayerViewModel VM, Function0<Object> LAMBDA, Function1<Object, Object> fun, Function1<Object, Object> label, ActivityHolder onClick, int changed) {
    kind = 2;
      first = VM;
      action = LAMBDA;
     second = fun;
       third = label;
       fourth = onClick;


       this.changed = changed;

   }

      @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;


       int i;

       switch (kind) {
           case 0:
              ((Integer) changedArg).intValue();
              i = this.changed | 1;
              // Kind 0 reads three strings from first, second and third and the LibraryViewModel
              // from fourth; only the seven-argument constructor can produce this kind.
              ComposeScreens.renderPairRow( (String) first,  (String) second,  (String) third,  (LibraryViewModel) fourth,  action, $composer, RecomposeScopeImplKt.updateChangedFlags(i));
              break;
           case 1:
              ((Integer) changedArg).intValue();
              i = this.changed | 1;
              // The argument order differs from the field order: the panel gets fourth, third,
              // first, second, matching the slots the kind 1 constructor fills.
              ComposeScreens.renderOwnerPanel( (LibraryViewModel) fourth,  (OwnerUiState) third,  (String) first,  (String) second,  action, $composer, RecomposeScopeImplKt.updateChangedFlags(i));
              break;
           case 2:
              // Kind 2 only rejects a null changedArg; every other case unboxes it as Integer.
              changedArg.getClass();
              i = this.changed | 1;
              ColumnComposables.renderPlayer( (PlayerViewModel) first,  action,  (Function1<Object, Object>) second,  (Function1<Object, Object>) third,  (ActivityHolder) fourth, $composer, RecomposeScopeImplKt.updateChangedFlags(i));
              break;
           default:
              ((Integer) changedArg).intValue();
              i = this.changed | 1;
              // Any kind other than 0, 1 or 2 lands here, e.g. 3 or -1, with first a String and
              // second a PlayerItem.
              TextComposables.renderEntry( (String) first,  (PlayerItem) second,  (ActivityHolder) third,  (Function1<Object, Object>) fourth,  action, $composer, RecomposeScopeImplKt.updateChangedFlags(i));
              break;
       }

      return Unit.INSTANCE;
   }

    public final  Object fourth;
      public final int changed;

    /**
     * Fixes kind at 1 for renderOwnerPanel, putting the view model in fourth and the owner state
     * in third rather than in the first slots.
     */
    public MultiCaseInvoker(LibraryViewModel viewModel, OwnerUiState ownerState, String firstText, String secondText, Function0<Object> lambda, int changed) {
               kind = 1;
        fourth = viewModel;
        action = lambda;
       second = secondText;
        first = firstText;
        third = ownerState;
       this.changed = changed;

    }

    /**
     * With ID 0, first to third must be Strings and fourth a LibraryViewModel. Any ID above 2
     * needs a PlayerItem second, an ActivityHolder third and a Function1 fourth. Mismatches throw only
     * when invoke runs.
     */
    public MultiCaseInvoker(String text, Object second, Object third, Object fourth, Function0<Object> lambda, int changed, int ID) {
     kind = ID;

        this.first = text;
        this.action = lambda;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
         this.changed = changed;
    }
}
