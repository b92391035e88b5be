/*
 * Click handler whose behaviour depends on which constructor ran. The (scope, model, context)
 * constructor makes it start a coroutine in the scope and then force the view model's owner state
 * to signed-out. The (model, scope, context) constructor makes it hand all three values to
 * updateSignInState with false.
 */
package app.ui.screens;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerModeSwitcher implements Function0<Object> {
      public final int kind;
  
    public final  LibraryViewModel viewModel;
        public final  CoroutineScope scope;
      public final  Context context;


   /**
    * Both constructors take the same three types, so only the argument order decides the kind:
    * scope first gives 0, model first gives 1.
    */
   public OwnerModeSwitcher(CoroutineScope scope, LibraryViewModel model, Context context) {
     kind = 0;
        this.scope = scope;
      this.viewModel = model;
       this.context = context;
   }

      @Override
   public final Object invoke() {

       switch (kind) {
           case 0: {

               ContextCoroutine contextCoroutine = new ContextCoroutine(context, null);
               g4.w_2.q(scope, null, null, contextCoroutine, 3);
               kotlinx.coroutines.flow.MutableStateFlow<OwnerUiState> state;
               Object current;
               // Retry until the state is replaced atomically
               do {
                   state = viewModel.state;
                   current = state.getValue();

               } while (!state.compareAndSet((OwnerUiState) current, OwnerStates.signedOut("Вийшов з режиму власника.")));

               break;
           }
           default:
           {
              // Passing false here is the only difference from a direct updateSignInState call;
              // kind 1 does no state change of its own.
              ComposeScreens.updateSignInState(viewModel, scope, context,  false);
               break;
           }
       }

      return Unit.INSTANCE;
   }

    public OwnerModeSwitcher(LibraryViewModel model, CoroutineScope scope, Context context) {
        this.scope = scope;
        this.viewModel = model;
        this.context = context;
        this.kind = 1;

    }
}
