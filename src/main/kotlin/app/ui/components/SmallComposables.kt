package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.Colors

// Small composables that only the chat restart lambdas call (HeaderRestartLambda, LabelRestartLambda,
// BackScreenRestartLambda, DialogRestartLambda); their shape is read from those calls.

/** A header row holding [content] (HeaderRestartLambda). */
@Composable
fun HeaderRow(content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) { content() }
}

/** A numbered label: "[index]. [text]" (LabelRestartLambda). */
@Composable
fun IndexedLabel(text: String, index: Int) {
    Text("${index + 1}. $text", color = Colors.textPrimary, fontSize = 15.sp)
}

/** A title with a back arrow before it (BackScreenRestartLambda). */
@Composable
fun TitledBackRow(title: String, onBack: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад", tint = Colors.textPrimary) }
        Text(title, color = Colors.accentOrange, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A dialog with a text field: [title], the field starting at [text]; OK hands the typed text (null
 * when blank) to [onConfirm], Скасувати calls [onDismiss] (DialogRestartLambda).
 */
@Composable
fun TextInputDialog(title: String, text: String, onConfirm: (String?) -> Any?, onDismiss: () -> Any?) {
    val value = remember(text) { mutableStateOf(text) }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(title) },
        text = { OutlinedTextField(value.value, { value.value = it }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(value.value.trim().ifEmpty { null }) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Скасувати") } },
    )
}
