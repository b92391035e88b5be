package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The owner screen's fixed composable pieces, built from the ActionButtonContent labels. */
object ScreenComposables {
    /** Content of the badge dialog's confirm button: "Застосувати". */
    @JvmField
    val primaryActionIcon: @Composable RowScope.() -> Unit = { ActionButtonContent.applyChanges.invoke(this) }

    /** Content of the replace dialog's confirm button: "Замінити". */
    @JvmField
    val secondaryActionIcon: @Composable RowScope.() -> Unit = { ActionButtonContent.replace.invoke(this) }

    /** Between the radio journal and the bridge journal: a divider and "ЖУРНАЛ МОСТУ". */
    @JvmField
    val sectionDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
        ActionButtonContent.bridgeLogHeader.invoke(this)
    }

    /** Below the library list: the note that songs cannot be deleted remotely. */
    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = { ActionButtonContent.deletionNote.invoke(this) }
}

/** Labels of the owner forms' buttons. */
object ScreenLambdas {
    /** The library edit form's submit button: "Зберегти". */
    @JvmField
    val confirmButton: @Composable RowScope.() -> Unit = { ActionButtonContent.save.invoke(this) }
}
