package app.ui.screens;

import kotlin.jvm.functions.Function2;
import chat.AppColors;
import G.q1_2;
import I0.k_2;
import I3.A_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

public final class TextStateInvoker implements Function2<Object, Object, Object> {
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
        androidx.compose.ui.text.font.FontWeight centeredStyle = k_2.p;
         // Selected tint only when j() equals oil exactly; any other value gets the unselected
         // colour.
         long tint = this.textNoticeState.getIntValue() == this.oil ? AppColors.selected : AppColors.unselected;
          q1_2.b(this.text, null, tint, 0L, null, centeredStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, noticeComposer, (int) 0x30000, 0,(int)  0x1FFDA);
      }

      return A_2.a;
   }
}
