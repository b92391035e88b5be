/*
 * Serves as one of two callbacks. Kind 0 builds a confirmation for renaming a name across a number
 * of songs, and kind 1 checks a typed server address and starts a fetch for it. Each constructor
 * fixes kind and gives the same fields different roles, so invoke's casts depend on which
 * constructor was used.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import chat.FetchAndSetValue;
import app.net.NormalizeBaseUrlKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class RenameAction implements Function0 {
    public final /* synthetic */ int kind;
    public final Object input;
    public final MutableState titleState;
    public final MutableState urlState;
    public final Object scope;
    public final MutableState messageState;

    /**
     * For kind 0, input is the song count, titleState and urlState hold the old and new names,
     * scope is the LibraryViewModel, and messageState receives the dialog.
     */
    public /* synthetic */ RenameAction(Integer input, MutableState mutableState, MutableState mutableState2, LibraryViewModel libraryViewModel, MutableState mutableState3) {
        this.kind = 0;
        this.input = input;
        this.titleState = mutableState;
        this.urlState = mutableState2;
        this.scope = libraryViewModel;
        this.messageState = mutableState3;
    }

    /**
     * For kind 1, input is the fallback address and titleState holds the typed text. urlState
     * receives the error text, messageState receives the status, and scope is where the fetch is
     * launched.
     */
    public /* synthetic */ RenameAction(String input, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.input = input;
        this.scope = coroutineScope;
        this.titleState = mutableState;
        this.urlState = mutableState2;
        this.messageState = mutableState3;
    }

    @Override
    public final Object invoke() {
        String baseUrl;
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.titleState;
                Integer count = (Integer) this.input;
                MutableState mutableState2 = this.urlState;
                MutableState mutableState3 = this.urlState;
                MutableState mutableState4 = this.messageState;
                // Both names go through StringsKt.trim before being quoted. SubmitAction id 2 is only
                // built here and runs only if the dialog is confirmed.
                mutableState4.setValue(new ConfirmDialogState("Перейменувати «" + StringsKt.trim((String) mutableState.getValue()).toString() + "» → «" + StringsKt.trim((String) mutableState2.getValue()).toString() + "» у " + count + " піснях?", new SubmitAction((LibraryViewModel) this.scope, mutableState, mutableState3, 2)));
                return Unit.INSTANCE;
            default:
                // When StringsKt.isBlank is true for the typed text, the address given at construction is
                // used. Otherwise the text must pass UiMessages.parseUrl. A null result shows the
                // error and no fetch is started.
                if (StringsKt.isBlank((String) this.titleState.getValue())) {
                    baseUrl = (String) this.input;
                } else {
                    baseUrl = NormalizeBaseUrlKt.normalizeBaseUrl((String) this.titleState.getValue());
                }
                // This check also stops a null fallback address given at construction.
                if (baseUrl == null) {
                    this.urlState.setValue("Неправильна адреса");
                } else {
                    // The status text is set before the launch, and the same messageState is
                    // passed to FetchAndSetValue.
                    this.messageState.setValue("Перевіряю…");
                    g4.w_2.q((CoroutineScope) this.scope, null, null, new FetchAndSetValue(baseUrl, this.messageState, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
