package chat

import G.m1_2
import G.q1_2
import J.*
import android.support.v4.media.session.b_2
import callbacks.ConnectionCheck
import callbacks.HomeAddressPreset
import callbacks.AddressTextUpdater
import widgets.Buttons

class AddressInputScreen(val mode: String?, val address: String, val onAddressChanged: V3.c_2, val addressValidator: l4.c_2, val onNavigate: V3.a_2, val addressState: J.b0_2<String?>, val errorState: J.b0_2<String?>, val resultState: J.b0_2<String?>) : V3.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J.p_2
        // With flags equal to 2 and composer.x() true, the whole screen is skipped. Flag values 0,
        // 1 or 3 always draw.
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
            return Unit
        }
        val modifier = V.l_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.g(b_2.j0(s.c_2.e(s.c_2.f(androidx.compose.foundation.layout.c_2.b)), b_2.W(composer)), 16.0f)
        val alignment = s.j_2.a
        val columnPolicy = s.s_2.a(s.g_2(12.0f), V.b_2.v, composer, 6)
        val intRef = composer.P
        val currentCompositionLocalMap = composer.m()
        val pushOrMoveCompositionLocalRef = V.a_2.d(composer, columnModifier)
        val constructorFn = u0.i_2.b
        // The U(), then l or d0, then R sequence runs in this order for the outer column, and
        // again at 180 for the title row. Each U() is closed by a later p(true).
        composer.U()
        if (composer.O) {
            composer.l(constructorFn)
        } else {
            composer.d0()
        }
        J.d_2.R(composer, u0.i_2.e, columnPolicy)
        J.d_2.R(composer, u0.i_2.d, currentCompositionLocalMap)
        val function = u0.i_2.f
        // B.j_2.p runs only on the composer.O path or when G() no longer matches intRef.
        if (composer.O || composer.G() != intRef) {
            B.j_2.p(intRef, composer, intRef, function)
        }
        J.d_2.R(composer, u0.i_2.c, pushOrMoveCompositionLocalRef)
        val verticalAlignment = V.b_2.u
        val rowPolicy = s.M_2.a(s.j_2.a, verticalAlignment, composer, 48)
        val intRef2 = composer.P
        val currentCompositionLocalMap2 = composer.m()
        val pushOrMoveCompositionLocalRef2 = V.a_2.d(composer, modifier)
        composer.U()
        if (composer.O) {
            composer.l(constructorFn)
        } else {
            composer.d0()
        }
        J.d_2.R(composer, u0.i_2.e, rowPolicy)
        J.d_2.R(composer, u0.i_2.d, currentCompositionLocalMap2)
        if (composer.O || composer.G() != intRef2) {
            B.j_2.p(intRef2, composer, intRef2, function)
        }
        J.d_2.R(composer, u0.i_2.c, pushOrMoveCompositionLocalRef2)
        G.i0_2.d(onNavigate, null, false, null, null, ComposableLambdas.iconContent, composer, 196608)
        val accent = Palette.accent
        val h0 = m0.c_2.R(accent, 26.0f, I0.k_2.q)
        q1_2.b("НАЛАШТУВАННЯ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0, composer, 6, 0, 65534)
        // This closes the title row, so everything below is placed back in the column.
        composer.p(true)
        val labelColor = Palette.textPrimary
        q1_2.b("Адреса радіо", null, labelColor, b_2.H(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        // A null mode means the address is found automatically
        val str = if (mode == null) {
            "Зараз: автоматично · "
        } else {
            "Зараз: вручну · "
        }
        val statusText = str + d4.k_2.Z0(address, "://")
        val hintColor = Palette.textSecondary
        q1_2.b(statusText, null, hintColor, b_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        val addressText = addressState.value as String?
        val options = y.O_2(5, 123)
        val fieldModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
        val textFieldDefaults = G.X_2.a
        val highlight = Palette.highlight
        val colors: m1_2 = G.X_2.c(labelColor, labelColor, accent, highlight, 0L, 0L, composer, 2147477500)
        // The field shows its error state whenever errorState holds any value.
        val flag = errorState.value != null
        // Each Q(key)/p(false) pair below brackets one remembered value, and each pair uses its
        // own fixed key.
        composer.Q(-286671712)
        var template = composer.G()
        // AddressTextUpdater is built only when G() returns the J.l_2.a marker, so it is created once
        // and reused on later passes.
        if (template === J.l_2.a) {
            template = AddressTextUpdater(addressState, errorState, 1)
            composer.a0(template)
        }
        val onValueChange = template as V3.c_2
        composer.p(false)
        G.e0_2.a(addressText, onValueChange, fieldModifier, false, false, null, null, ComposableLambdas.addressPlaceholder, null, null, null, null, null, flag, null, options, null, true, 0, 0, null, null, colors, composer, 12583344, 12779520, 0, 4022136)
        val errorText = errorState.value as String?
        composer.Q(-286652249)
        if (errorText != null) {
            q1_2.b(errorText, null, Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
        }
        composer.p(false)
        // The hint lists the paths derived from the address: audio at <address>/poncho, queue at
        // <address>/queue.json, and video at <address>/live/stream.m3u8.
        q1_2.b("Залиш поле порожнім — програма сама знайде актуальну адресу. Якщо не виходить, адресу можна взяти в @example_radio_bot.\nЗвук: <адреса>/poncho · Черга: <адреса>/queue.json · Відео: <адреса>/live/stream.m3u8", null, hintColor, b_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        val internetColor = Palette.secondaryAccent
        composer.Q(-286638546)
        val callbackChanged = composer.f(onAddressChanged)
        var template2 = composer.G()
        // AddressAction is rebuilt when onAddressChanged changes. The trailing 0 here versus 1 for
        // the save button is the only difference between the two.
        if (callbackChanged || template2 === J.l_2.a) {
            template2 = AddressAction(onAddressChanged, addressState, errorState, 0)
            composer.a0(template2)
        }
        val autoAction = template2 as V3.a_2
        composer.p(false)
        Buttons.actionButton("ІНТЕРНЕТ (АВТОМАТИЧНО)", internetColor, autoAction, composer, 6)
        composer.Q(-286635204)
        var field6 = composer.G()
        // HomeAddressPreset captures only addressState, so, like AddressTextUpdater, it is never rebuilt.
        if (field6 === J.l_2.a) {
            field6 = HomeAddressPreset(addressState, 27)
            composer.a0(field6)
        }
        val homeAction = field6 as V3.a_2
        composer.p(false)
        Buttons.actionButton("ДОМАШНЯ МЕРЕЖА (LENOVO)", highlight, homeAction, composer, 390)
        val checkColor = Palette.tertiaryAccent
        composer.Q(-286632287)
        val addressChanged = composer.f(address)
        val validatorChanged = composer.h(addressValidator)
        var template3 = composer.G()
        // ConnectionCheck is rebuilt when address or addressValidator changes. The three state
        // holders are not checked.
        if (addressChanged || validatorChanged || template3 === J.l_2.a) {
            template3 = ConnectionCheck(address, addressValidator, addressState, errorState, resultState)
            composer.a0(template3)
        }
        val checkAction = template3 as V3.a_2
        composer.p(false)
        Buttons.actionButton("ПЕРЕВІРИТИ ЗВ\u02bcЯЗОК", checkColor, checkAction, composer, 6)
        val resultText = resultState.value as String?
        composer.Q(-286621798)
        // Nothing is drawn while resultState is null.
        if (resultText != null) {
            q1_2.b(resultText, null, labelColor, b_2.H(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        }
        composer.p(false)
        composer.Q(-286618431)
        val callbackChanged2 = composer.f(onAddressChanged)
        var template4 = composer.G()
        if (callbackChanged2 || template4 === J.l_2.a) {
            template4 = AddressAction(onAddressChanged, addressState, errorState, 1)
            composer.a0(template4)
        }
        val saveAction = template4 as V3.a_2
        composer.p(false)
        Buttons.actionButton("ЗБЕРЕГТИ", accent, saveAction, composer, 6)
        q1_2.b("Радіо Пончо FM 1.1.3\nБез акаунтів, без реклами і без аналітики.", null, hintColor, b_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        composer.p(true)
        return Unit
    }
}
