package app.ui.screens;

import app.functions.BinaryFunction;
import chat.AppColors;
import G.q1_2;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

public final class TextStateInvoker implements BinaryFunction {
   public final int oil;
      public final String text;
      public final MutableIntState textNoticeState;


    public TextStateInvoker(int color, String toneLabel, MutableIntState noticeState) {
        this.oil = color;
        this.text = toneLabel;
        this.textNoticeState = noticeState;
    }

      @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer noticeComposer = (Composer) composerArg;
      // Any Number is accepted here, unlike the Integer casts in the other invokers.
      int flags = ((Number) changedArg).intValue();
      // Skip the content when nothing has changed
     if ((flags & 0x3) == 2 &&noticeComposer.getSkipping() ) {
         noticeComposer.skipToGroupEnd();
      } else {
        androidx.compose.ui.text.font.FontWeight centeredStyle = FontWeight.Companion.getBold();
         // Selected tint only when j() equals oil exactly; any other value gets the unselected
         // colour.
         long tint = this.textNoticeState.getIntValue() == this.oil ? AppColors.selected : AppColors.unselected;
          q1_2.b(this.text, null, tint, 0L, null, centeredStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, noticeComposer, (int) 0x30000, 0,(int)  0x1FFDA);
      }

      return Unit.INSTANCE;
   }
}
