/*
 * Renders one of three Compose pieces, chosen by caseIndex: the player screen wired to activity
 * callbacks, a dialog's text, or a row of tabs. Every branch first checks the changed flags and
 * skips its whole group when the composer allows it. Callbacks are kept through rememberedValue
 * and updateRememberedValue inside replaceable groups. They survive recomposition and are rebuilt
 * only when their keys change.
 */
package app.radio;

import app.material.TabComposer;
import G.MaterialWrappers;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.references.FunctionReference;

import app.player.ScreenRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
public final class ScreenLambda implements Function2<Object, Object, Object> {

    /**
     * For caseIndex 0, captured must be a MainActivity. For 1 it must be a ConfirmDialogState, and
     * for any other value a MutableIntState, or the cast fails.
     */
    public final int caseIndex;
    /**
     * Read and cast again on each invoke; it never changes after construction.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer's empty marker; a remembered slot equal to it has no value stored yet.
        final Object empty = Composer.Companion.getEmpty();
        final Object unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Skipping needs the low two bits of changedFlags to equal 2 and the composer to
                // allow it. Flags of 2 with skipping allowed skip the body, while flags of 0, 1 or
                // 3 always run it.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                {
                    MainActivity activity = (MainActivity) captured;
                    PlayerViewModel viewModel = activity.getViewModel();
                    // Each callback gets its own replaceable group, so its remembered slot is read
                    // and written at a stable position.
                    composer.startReplaceableGroup(-615138998);
                    boolean changed = composer.changed(activity);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    // The togglePlay reference is rebuilt only when the activity instance differs
                    // from the last composition or nothing was stored yet. Otherwise the stored
                    // object is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FunctionRefDispatcher(
                            0, activity, MainActivity.class, "togglePlay", "togglePlay()V", 0, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The stored value is cast to Callable and then to a function type; a value of
                    // any other type fails here.
                    Callable callable = (Callable) rememberedValue;
                    composer.endReplaceableGroup();
                    Function0<Object> onToggle = (Function0<Object>) callable;
                    composer.startReplaceableGroup(-615137624);
                    boolean changed2 = composer.changed(activity);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        java.lang.Object callable2 = new FunctionReference(
                            1, activity, MainActivity.class, "openLink", "openLink(Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(callable2);
                        rememberedValue2 = callable2;
                    }
                    Callable callable3 = (Callable) rememberedValue2;
                    composer.endReplaceableGroup();
                    Function1<Object, Object> onOpenLink = (Function1<Object, Object>) callable3;
                    composer.startReplaceableGroup(-615136186);
                    boolean changed3 = composer.changed(activity);
                    java.lang.Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // The action callback is an ActionHandler built from 0 and the activity,
                        // remembered under the same rule.
                        java.lang.Object handler = new ActionHandler(0, activity);
                        composer.updateRememberedValue(handler);
                        rememberedValue3 = handler;
                    }
                    Function1<Object, Object> onAction = (Function1<Object, Object>) rememberedValue3;
                    composer.endReplaceableGroup();
                    // The view model and the three callbacks are handed to ScreenRouter.render
                    // together with the activity's activityHolder.
                    ScreenRouter.render(viewModel, onToggle, onOpenLink, onAction, activity.activityHolder, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                {
                    ConfirmDialogState dialog = (ConfirmDialogState) captured;
                    // Draws the dialog's text in the accentPink colour; every other styling
                    // argument is left at the null or zero value passed here.
                    MaterialWrappers.text(dialog.getText(), null, chat.AppColors.accentPink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
        }
        // (case 2)
        {
            // Reached for any caseIndex except 0 and 1, not only 2.
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Number) changedArg).intValue();
            if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            {
                // index is the zero-based index of the current title. It goes 0, 1, 2 for three
                // titles.
                Iterator it = ComposeScreens.sectionTitles.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // After Integer.MAX_VALUE items index would wrap negative. It throws instead of
                    // passing a negative index on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        // unreachable
                    }
                    String label = (String) next;
                    // The cast happens inside the loop, so an empty title list never touches
                    // captured and draws nothing.
                    MutableIntState selectedTab = (MutableIntState) captured;
                    // Only the tab whose index equals the selected tab index is drawn as
                    // current.
                    boolean current = selectedTab.getIntValue() == index;
                    // One group per title, opened and closed within each pass of the loop, keeps
                    // every tab's remembered click lambda in its own slot.
                    composer.startReplaceableGroup(-1077718167);
                    // The click lambda is keyed on both the selected-tab state and the index. Each
                    // tab keeps its own callback, which is rebuilt when either of them changes.
                    boolean changed4 = composer.changedInstance(selectedTab);
                    boolean changed5 = composer.changed(index);
                    java.lang.Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || changed5 || rememberedValue4 == empty) {
                        java.lang.Object selectQuotaLambda = new SelectQuotaLambda(index, selectedTab, 1);
                        composer.updateRememberedValue(selectQuotaLambda);
                        rememberedValue4 = selectQuotaLambda;
                    }
                    Function0<Object> onClick = (Function0<Object>) rememberedValue4;
                    composer.endReplaceableGroup();
                    // Each tab's label content is a remembered composable lambda built from
                    // TextStateInvoker with the same index, label and selected-tab state.
                    TabComposer.composeTab(current, onClick, null, false, ComposableLambdaKt.rememberComposableLambda(-1461802604, true, new TextStateInvoker(index, label, selectedTab), composer, 0), null, 0L, 0L, null, composer, 24576);
                    // Advanced only at the end, so the index used throughout the body still refers
                    // to the current title.
                    index = nextIndex;
                }
                return unit;
            }
        }
    }

    /**
     * caseIndex and captured are fixed here; invoke casts captured according to caseIndex.
     */
    public ScreenLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
