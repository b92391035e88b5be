package chat;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.SharedPreferences;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

/**
 * Submit handler for the name field. Only the isChat branch starts any work.
 */
public final class SubmitNameAction implements Function0 {
    public final boolean $isChat$inlined;
    public final CoroutineScope $scope$inlined;
    public final MutableState $nameInput;
    public final MutableState $nameError;
    public final MutableState $nameSaving;
    public final String $emptyNameError$inlined;
    public final MutableState $tokenInput$inlined;
    public final MutableState $avatarState$inlined;
    public final SharedPreferences $prefs$inlined;
    public final MutableLongState $userRepo$inlined;
    public final SnapshotStateList $api$inlined;
    public final LazyListState $session$inlined;
    public final MutableState $showCam$inlined;

    public SubmitNameAction(final boolean isChat, final CoroutineScope scope, final MutableState nameInput, final MutableState nameError, final MutableState nameSaving, final String emptyNameError, final MutableState tokenInput, final MutableState avatarState, final SharedPreferences prefs, final MutableLongState userRepo, final SnapshotStateList api, final LazyListState session, final MutableState showCam) {
        this.$isChat$inlined = isChat;
        this.$scope$inlined = scope;
        this.$nameInput = nameInput;
        this.$nameError = nameError;
        this.$nameSaving = nameSaving;
        this.$emptyNameError$inlined = emptyNameError;
        this.$tokenInput$inlined = tokenInput;
        this.$avatarState$inlined = avatarState;
        this.$prefs$inlined = prefs;
        this.$userRepo$inlined = userRepo;
        this.$api$inlined = api;
        this.$session$inlined = session;
        this.$showCam$inlined = showCam;
    }

    @Override
    public final Object invoke() {
        // Outside chat, nothing is saved. The error is set only when the input is blank, and
        // otherwise the call does nothing.
        if (!this.$isChat$inlined) {
            if (StringsKt.isBlank((String) this.$nameInput.getValue())) {
                this.$nameError.setValue("\u0412\u043a\u0430\u0436\u0456\u0442\u044c \u0456\u043c'\u044f");
            }
        }
        else {
            // Saving is raised and the old error cleared before the task is launched, so these
            // values are already set when it starts.
            this.$nameSaving.setValue(true);
            this.$nameError.setValue((Object)null);
            // The same nameSaving and nameError holders are handed to SendChatMessage, together
            // with the empty-name message. This branch runs no blank check on the input.
            g4.w_2.q(this.$scope$inlined, null, null, new SendChatMessage(this.$emptyNameError$inlined, this.$nameInput, this.$tokenInput$inlined, this.$avatarState$inlined, this.$nameSaving, this.$prefs$inlined, this.$userRepo$inlined, this.$api$inlined, this.$session$inlined, this.$showCam$inlined, this.$nameError, null), 3);
        }
        return Unit.INSTANCE;
    }
}
