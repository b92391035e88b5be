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
 * Send handler of the chat. Only the canSend branch starts any work.
 */
public final class ChatSendAction implements Function0 {
    public final boolean $canSend$inlined;
    public final CoroutineScope $scope$inlined;
    public final MutableState $name;
    public final MutableState $error;
    public final MutableState $sending;
    public final String $base$inlined;
    public final MutableState $text$inlined;
    public final MutableState $replyTo$inlined;
    public final SharedPreferences $prefs$inlined;
    public final MutableLongState $lastSent$inlined;
    public final SnapshotStateList $messages$inlined;
    public final LazyListState $listState$inlined;
    public final MutableState $status$inlined;

    public ChatSendAction(final boolean canSend, final CoroutineScope scope, final MutableState name, final MutableState error, final MutableState sending, final String base, final MutableState text, final MutableState replyTo, final SharedPreferences prefs, final MutableLongState lastSent, final SnapshotStateList messages, final LazyListState listState, final MutableState status) {
        this.$canSend$inlined = canSend;
        this.$scope$inlined = scope;
        this.$name = name;
        this.$error = error;
        this.$sending = sending;
        this.$base$inlined = base;
        this.$text$inlined = text;
        this.$replyTo$inlined = replyTo;
        this.$prefs$inlined = prefs;
        this.$lastSent$inlined = lastSent;
        this.$messages$inlined = messages;
        this.$listState$inlined = listState;
        this.$status$inlined = status;
    }

    @Override
    public final Object invoke() {
        // Without canSend, nothing is sent. The error is set only when the input is blank, and
        // otherwise the call does nothing.
        if (!this.$canSend$inlined) {
            if (StringsKt.isBlank((String) this.$name.getValue())) {
                this.$error.setValue("\u0412\u043a\u0430\u0436\u0456\u0442\u044c \u0456\u043c'\u044f");
            }
        }
        else {
            // Saving is raised and the old error cleared before the task is launched, so these
            // values are already set when it starts.
            this.$sending.setValue(true);
            this.$error.setValue((Object)null);
            // The same sending and error holders are handed to SendChatMessage, together
            // with the base address. This branch runs no blank check on the input.
            g4.w_2.q(this.$scope$inlined, null, null, new SendChatMessage(this.$base$inlined, this.$name, this.$text$inlined, this.$replyTo$inlined, this.$sending, this.$prefs$inlined, this.$lastSent$inlined, this.$messages$inlined, this.$listState$inlined, this.$status$inlined, this.$error, null), 3);
        }
        return Unit.INSTANCE;
    }
}
