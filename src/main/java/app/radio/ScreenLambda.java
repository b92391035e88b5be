package app.radio;

import app.material.TabComposer;
import app.material.TextComposer;

import app.base.Unit;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ItemsFooterLambda;
import androidx.compose.runtime.MutableIntState;

import app.collections.Collections;

import app.lambdas.ComposableLambdas;

import app.references.FunctionReference;

import app.player.ScreenRouter;

import app.functions.BinaryFunction;

import app.ui.screens.ComposeScreens;
import app.ui.screens.ConfirmDialogState;
import app.ui.screens.SelectQuotaLambda;
import app.ui.screens.TextStateInvoker;

import app.reflect.Callable;

import chat.Colors;

import com.gatheringofthefallen.ponchofm.MainActivity;

import java.util.Iterator;

// Три composable-лямбди в одному класі; caseIndex обирає, яку з них
// виконує invoke: екран плеєра, текст діалогу або рядок вкладок.
public final class ScreenLambda implements BinaryFunction {

    /**
     * For caseIndex 0, captured must be a MainActivity. For 1 it must be a ConfirmDialogState, and
     * for any other value a Quota, or the cast fails.
     */
    public final int caseIndex;
    public final Object captured;

    @Override
    public final Object invoke(Object o1, Object o2) {
        final Object empty = ComposerEmpty.empty;
        final Object unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) o1;
                int paramCount = ((Number) o2).intValue();
                // When the low two bits of the mask equal 2 and the composer allows skipping, the
                // body is skipped and earlier output is kept.
                if ((paramCount & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                {
                    int zero = MainActivity.ZERO;
                    MainActivity activity = (MainActivity) captured;
                    PlayerViewModel viewModel = activity.getViewModel();
                    // Each remembered callback sits in its own replaceable group with a fixed key.
                    // Every start needs its matching end(false) before the next group.
                    composer.startReplaceableGroup(-615138998);
                    boolean changed = composer.changed((MainActivity) captured);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the activity changed or nothing was
                    // remembered yet, so recompositions reuse the same instance.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FunctionRefDispatcher(
                            0, (MainActivity) captured, MainActivity.class, "togglePlay", "togglePlay()V", 0, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callable callable = (Callable) rememberedValue;
                    composer.endReplaceableGroup();
                    app.functions.NullaryFunction onToggle = (app.functions.NullaryFunction) callable;
                    composer.startReplaceableGroup(-615137624);
                    boolean changed2 = composer.changed((MainActivity) captured);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        java.lang.Object callable2 = new FunctionReference(
                            1, (MainActivity) captured, MainActivity.class, "openLink", "openLink(Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(callable2);
                        rememberedValue2 = callable2;
                    }
                    Callable callable3 = (Callable) rememberedValue2;
                    composer.endReplaceableGroup();
                    app.functions.UnaryFunction onOpenLink = (app.functions.UnaryFunction) callable3;
                    composer.startReplaceableGroup(-615136186);
                    boolean changed3 = composer.changed(activity);
                    java.lang.Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // The action handler is remembered the same way, keyed only on the
                        // activity.
                        java.lang.Object m = new ActionHandler(0, activity);
                        composer.updateRememberedValue(m);
                        rememberedValue3 = m;
                    }
                    app.functions.UnaryFunction onAction = (app.functions.UnaryFunction) rememberedValue3;
                    composer.endReplaceableGroup();
                    ScreenRouter.render(viewModel, onToggle, onOpenLink, onAction, activity.savedStateController, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o1;
                int paramCount = ((Number) o2).intValue();
                if ((paramCount & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                {
                    ConfirmDialogState dialog = (ConfirmDialogState) captured;
                    TextComposer.composeText(dialog.getText(), null, chat.AppColors.accentPink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
        }
        // (case 2)
        {
            // This branch runs for caseIndex 2 and for any other index not handled above.
            Composer composer = (Composer) o1;
            int paramCount = ((Number) o2).intValue();
            if ((paramCount & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            {
                // sum is the zero-based index of the current title. It goes 0, 1, 2 for three
                // titles.
                Iterator it = ComposeScreens.sectionTitles.iterator();
                int sum = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = sum + 1;
                    // After Integer.MAX_VALUE items sum would wrap negative. It throws instead of
                    // passing a negative index on.
                    if (sum < 0) {
                        Collections.throwIndexOverflow();
                        // unreachable
                    }
                    String label = (String) next;
                    MutableIntState trigger = (MutableIntState) captured;
                    // Only the tab whose index equals the quota's selected index is drawn as
                    // current.
                    boolean current = trigger.getIntValue() == sum;
                    composer.startReplaceableGroup(-1077718167);
                    // The click lambda is keyed on both the trigger instance and the index. Each
                    // tab keeps its own callback, which is rebuilt when either of them changes.
                    boolean changed4 = composer.changedInstance(trigger);
                    boolean changed5 = composer.changed(sum);
                    java.lang.Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || changed5 || rememberedValue4 == empty) {
                        java.lang.Object selectQuotaLambda = new SelectQuotaLambda(sum, trigger, 1);
                        composer.updateRememberedValue(selectQuotaLambda);
                        rememberedValue4 = selectQuotaLambda;
                    }
                    app.functions.NullaryFunction onClick = (app.functions.NullaryFunction) rememberedValue4;
                    composer.endReplaceableGroup();
                    TabComposer.composeTab(current, onClick, null, false, ComposableLambdas.composableLambda(-1461802604, new TextStateInvoker(sum, label, trigger), composer), null, 0L, 0L, null, composer, 24576);
                    sum = i2;
                }
                return unit;
            }
        }
    }

    public ScreenLambda(int bytecodeCaseIndex, Object obj) {
        this.caseIndex = bytecodeCaseIndex;
        this.captured = obj;
    }
}
