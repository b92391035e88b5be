package chat;

import android.content.SharedPreferences;

/**
 * Submit handler for the name field. Only the isChat branch starts any work.
 */
public final class SubmitNameAction implements V3.a_2 {
    public final boolean $isChat$inlined;
    public final l4.c_2 $scope$inlined;
    public final J.b0_2 $nameInput;
    public final J.b0_2 $nameError;
    public final J.b0_2 $nameSaving;
    public final String $emptyNameError$inlined;
    public final J.b0_2 $tokenInput$inlined;
    public final J.b0_2 $avatarState$inlined;
    public final SharedPreferences $prefs$inlined;
    public final J.g0_2 $userRepo$inlined;
    public final T.r_2 $api$inlined;
    public final t.u_2 $session$inlined;
    public final J.b0_2 $showCam$inlined;

    public SubmitNameAction(final boolean isChat, final l4.c_2 scope, final J.b0_2 nameInput, final J.b0_2 nameError, final J.b0_2 nameSaving, final String emptyNameError, final J.b0_2 tokenInput, final J.b0_2 avatarState, final SharedPreferences prefs, final J.g0_2 userRepo, final T.r_2 api, final t.u_2 session, final J.b0_2 showCam) {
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
        // Outside chat, nothing is saved. The error is set only when U0 accepts the input, and
        // otherwise the call does nothing.
        if (!this.$isChat$inlined) {
            if (d4.k_2.U0((String) this.$nameInput.getValue())) {
                this.$nameError.setValue("\u0412\u043a\u0430\u0436\u0456\u0442\u044c \u0456\u043c'\u044f");
            }
        }
        else {
            // Saving is raised and the old error cleared before the task is launched, so these
            // values are already set when it starts.
            this.$nameSaving.setValue(true);
            this.$nameError.setValue((Object)null);
            // The same nameSaving and nameError holders are handed to SendChatMessage, together
            // with the empty-name message. This branch runs no U0 check on the input.
            g4.w_2.q(this.$scope$inlined, null, null, new SendChatMessage(this.$emptyNameError$inlined, this.$nameInput, this.$tokenInput$inlined, this.$avatarState$inlined, this.$nameSaving, this.$prefs$inlined, this.$userRepo$inlined, this.$api$inlined, this.$session$inlined, this.$showCam$inlined, this.$nameError, null), 3);
        }
        return I3.A_2.a;
    }
}
