/*
 * Builds the address settings screen as a composable lambda that takes a Composer and an integer
 * of flags. It lays out a scrolling column holding a title row, the current address status, an
 * editable address field with optional error text, three action buttons, an optional result line
 * and a closing note. The field, the buttons and the result line share addressState, errorState
 * and resultState, so a callback that writes one of them changes what the next composition shows.
 * Each callback is kept with rememberedValue and updateRememberedValue inside its own replace
 * group, so the same instance survives recomposition until an input it captures changes.
 */
package chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.folder.textStyle
import G.q1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import android.support.v4.media.session.b_2
import callbacks.ConnectionCheck
import callbacks.HomeAddressPreset
import callbacks.AddressTextUpdater
import kotlinx.coroutines.CoroutineScope
import widgets.Buttons

/**
 * mode and address feed only the status line and ConnectionCheck. onAddressChanged feeds both
 * AddressSubmitAction instances, and scope feeds only ConnectionCheck.
 */
class AddressInputScreen(val mode: String?, val address: String, val onAddressChanged: (Any?) -> Any?, val scope: CoroutineScope, val onNavigate: () -> Any?, val addressState: MutableState<String?>, val errorState: MutableState<String?>, val resultState: MutableState<String?>) : (Any?, Any?) -> Any? {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number. Any other argument type fails the cast with a
        // ClassCastException.
        val composer = p1 as Composer
        // With flags equal to 2 and composer.skipping true, the whole screen is skipped. Flag
        // values 0, 1 or 3 always draw.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The plain Modifier is reused for the title row and as the base of the text field's
        // full-width modifier.
        val modifier = Modifier
        // Order matters in this chain. The system-bar padding is applied outside the scrolling,
        // and the 16 dp padding comes after verticalScroll, so it lies inside the scrolled
        // content.
        val columnModifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().verticalScroll(b_2.W(composer)).padding(16.0f.dp)
        val columnPolicy = s.s_2.a(s.g_2(12.0f), Alignment.Start, composer, 6)
        // The hash is captured before the node starts. It is then compared with rememberedValue()
        // to decide whether B.j_2.p must run.
        val intRef = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val pushOrMoveCompositionLocalRef = V.a_2.d(composer, columnModifier)
        // The same constructorFn goes to createNode for both the column and the title row.
        val constructorFn = u0.i_2.b
        // The startReusableNode(), then createNode or useNode, then J.d_2.R sequence runs in this
        // order for the outer column, and again for the title row. Each startReusableNode() is
        // closed by a later endNode().
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructorFn)
        } else {
            composer.useNode()
        }
        J.d_2.R(composer, u0.i_2.e, columnPolicy)
        J.d_2.R(composer, u0.i_2.d, currentCompositionLocalMap)
        val function = u0.i_2.f
        // B.j_2.p runs only on the composer.inserting path or when rememberedValue() no longer
        // matches intRef.
        if (composer.inserting || composer.rememberedValue() != intRef) {
            B.j_2.p(intRef, composer, intRef, function)
        }
        J.d_2.R(composer, u0.i_2.c, pushOrMoveCompositionLocalRef)
        // The title row centres its children vertically and packs them from the start edge.
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = s.M_2.a(Arrangement.Start, verticalAlignment, composer, 48)
        val intRef2 = composer.compoundKeyHash
        val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
        val pushOrMoveCompositionLocalRef2 = V.a_2.d(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructorFn)
        } else {
            composer.useNode()
        }
        J.d_2.R(composer, u0.i_2.e, rowPolicy)
        J.d_2.R(composer, u0.i_2.d, currentCompositionLocalMap2)
        if (composer.inserting || composer.rememberedValue() != intRef2) {
            B.j_2.p(intRef2, composer, intRef2, function)
        }
        J.d_2.R(composer, u0.i_2.c, pushOrMoveCompositionLocalRef2)
        // onNavigate is passed on unchanged as the first argument, together with
        // SettingsLambdas.settingsEntry.
        G.i0_2.d(onNavigate, null, false, null, null, SettingsLambdas.settingsEntry, composer, 196608)
        val accent = Palette.accent
        val titleStyle = textStyle(Color(accent.toULong()), 26.0f, FontWeight.ExtraBold)
        q1_2.b("НАЛАШТУВАННЯ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534)
        // Closes the title row opened by the second startReusableNode(), so everything after this
        // is added to the outer column.
        composer.endNode()
        val labelColor = Palette.textPrimary
        q1_2.b("Адреса радіо", null, labelColor, b_2.H(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        // A null mode means the address is found automatically
        val modeLabel = if (mode == null) {
            "Зараз: автоматично · "
        } else {
            "Зараз: вручну · "
        }
        val statusText = modeLabel + address.substringAfter("://")
        val hintColor = Palette.textSecondary
        q1_2.b(statusText, null, hintColor, b_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        // The field reads addressState rather than the address parameter, and a null value is
        // passed on as is.
        val addressText = addressState.value as String?
        val options = KeyboardOptions(keyboardType = KeyboardType.Uri)
        val fieldModifier = modifier.fillMaxWidth(1.0f)
        val highlight = Palette.highlight
        val colors: TextFieldColors = G.X_2.c(labelColor, labelColor, accent, highlight, 0L, 0L, composer, 2147477500)
        // Any non-null value in errorState marks the field as in error. The same value is drawn
        // below the field.
        val isError = errorState.value != null
        // Each startReplaceGroup(key)/endReplaceGroup() pair below brackets one remembered value,
        // and each pair uses its own fixed key.
        composer.startReplaceGroup(-286671712)
        // rememberedValue() reads the slot at the composer's current position. That is why it must
        // sit inside the group started just above and keep the same order on every pass.
        var template = composer.rememberedValue()
        // AddressTextUpdater is built only when rememberedValue() returns the Composer.Empty marker, so
        // it is created once and reused on later passes.
        if (template === Composer.Empty) {
            template = AddressTextUpdater(addressState, errorState, 1)
            composer.updateRememberedValue(template)
        }
        val onValueChange = template as (Any?) -> Any?
        composer.endReplaceGroup()
        G.e0_2.a(addressText, onValueChange, fieldModifier, false, false, null, null, PayLambdas.autoAddressLabelEntry, null, null, null, null, null, isError, null, options, null, true, 0, 0, null, null, colors, composer, 12583344, 12779520, 0, 4022136)
        val errorText = errorState.value as String?
        composer.startReplaceGroup(-286652249)
        if (errorText != null) {
            q1_2.b(errorText, null, Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
        }
        composer.endReplaceGroup()
        q1_2.b("Залиш поле порожнім — програма сама знайде актуальну адресу. Якщо не виходить, адресу можна взяти в @example_radio_bot.\nЗвук: <адреса>/poncho · Черга: <адреса>/queue.json · Відео: <адреса>/live/stream.m3u8", null, hintColor, b_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        val internetColor = Palette.secondaryAccent
        composer.startReplaceGroup(-286638546)
        // changed() compares onAddressChanged with the value stored at this slot on the previous
        // pass. A new lambda instance from the caller therefore forces a rebuild.
        val callbackChanged = composer.changed(onAddressChanged)
        var template2 = composer.rememberedValue()
        // AddressSubmitAction is rebuilt when onAddressChanged changes. The trailing 0 here versus 1 for
        // the save button is the only difference between the two.
        if (callbackChanged || template2 === Composer.Empty) {
            template2 = AddressSubmitAction(onAddressChanged, addressState, errorState, 0)
            composer.updateRememberedValue(template2)
        }
        val autoAction = template2 as () -> Any?
        composer.endReplaceGroup()
        Buttons.actionButton("ІНТЕРНЕТ (АВТОМАТИЧНО)", internetColor, autoAction, composer, 6)
        composer.startReplaceGroup(-286635204)
        var field6 = composer.rememberedValue()
        // HomeAddressPreset captures only addressState, so, like AddressTextUpdater, it is never rebuilt.
        if (field6 === Composer.Empty) {
            field6 = HomeAddressPreset(addressState, 27)
            composer.updateRememberedValue(field6)
        }
        val homeAction = field6 as () -> Any?
        composer.endReplaceGroup()
        Buttons.actionButton("ДОМАШНЯ МЕРЕЖА (LENOVO)", highlight, homeAction, composer, 390)
        val checkColor = Palette.tertiaryAccent
        composer.startReplaceGroup(-286632287)
        // Both checks are stored in variables before the condition is tested. changed() and
        // changedInstance() also record the new value, so short-circuiting must not skip either
        // one.
        val addressChanged = composer.changed(address)
        val scopeChanged = composer.changedInstance(scope)
        var template3 = composer.rememberedValue()
        // ConnectionCheck is rebuilt when address or scope changes. The three state
        // holders are not checked.
        if (addressChanged || scopeChanged || template3 === Composer.Empty) {
            template3 = ConnectionCheck(address, scope, addressState, errorState, resultState)
            composer.updateRememberedValue(template3)
        }
        val checkAction = template3 as () -> Any?
        composer.endReplaceGroup()
        Buttons.actionButton("ПЕРЕВІРИТИ ЗВ\u02bcЯЗОК", checkColor, checkAction, composer, 6)
        // resultState is handed to ConnectionCheck above and is shown here whenever it is
        // non-null.
        val resultText = resultState.value as String?
        composer.startReplaceGroup(-286621798)
        if (resultText != null) {
            q1_2.b(resultText, null, labelColor, b_2.H(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        }
        composer.endReplaceGroup()
        // The save button has its own group key. Its AddressSubmitAction is remembered apart from
        // the automatic one, although both are rebuilt on the same onAddressChanged change.
        composer.startReplaceGroup(-286618431)
        val callbackChanged2 = composer.changed(onAddressChanged)
        var template4 = composer.rememberedValue()
        if (callbackChanged2 || template4 === Composer.Empty) {
            template4 = AddressSubmitAction(onAddressChanged, addressState, errorState, 1)
            composer.updateRememberedValue(template4)
        }
        val saveAction = template4 as () -> Any?
        composer.endReplaceGroup()
        Buttons.actionButton("ЗБЕРЕГТИ", accent, saveAction, composer, 6)
        q1_2.b("Радіо Пончо FM 1.1.3\nБез акаунтів, без реклами і без аналітики.", null, hintColor, b_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        // Closes the outer column opened by the first startReusableNode(). Without it the
        // composer's node nesting would stay unbalanced.
        composer.endNode()
        return Unit
    }
}
