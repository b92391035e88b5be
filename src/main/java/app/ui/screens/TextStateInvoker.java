/*
 * Composable content lambda that shows a stored label in bold, tinted by whether a shared int
 * state currently equals this lambda's option.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import chat.AppColors;
import G.q1_2;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

public final class TextStateInvoker implements Function2<Object, Object, Object> {
   public final int option;
      public final String text;
      public final MutableIntState textNoticeState;


    public TextStateInvoker(int color, String toneLabel, MutableIntState noticeState) {
        this.option = color;
        this.text = toneLabel;
        this.textNoticeState = noticeState;
    }

      @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer noticeComposer = (Composer) composerArg;
      // The boxed value must be a Number; unlike the restart lambdas, its bits are used here to
      // decide whether to skip.
      int flags = ((Number) changedArg).intValue();
      // Skip the content when nothing has changed
     if ((flags & 0x3) == 2 &&noticeComposer.getSkipping() ) {
         noticeComposer.skipToGroupEnd();
      } else {
        FontWeight boldWeight = FontWeight.Companion.getBold();
         // Selected tint only when getIntValue() equals option exactly; any other value gets the unselected
         // colour.
         long tint = this.textNoticeState.getIntValue() == this.option ? AppColors.selected : AppColors.unselected;
          // The int state is read during composition, so a later change to it recomposes this
          // label with the other tint.
          q1_2.b(this.text, null, tint, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, noticeComposer, 0x30000, 0, 0x1FFDA);
      }

      return Unit.INSTANCE;
   }
}
