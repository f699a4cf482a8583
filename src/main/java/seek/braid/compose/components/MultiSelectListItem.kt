/*
 * Draws a full-width row with a checkbox followed by a list item showing the title, optional
 * subtitle and optional accessory. Only the row carries a click handler and checkbox semantics,
 * since the checkbox and list item are given no handlers of their own. Selection lives with the
 * caller: the row reflects isSelected and never changes it.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import seek.braid.compose.resources.LocalisedStrings
import seek.braid.compose.theme.ColorTokens

@Composable
public fun MultiSelectListItem(
    isSelected: Boolean,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    accessoryView: (@Composable () -> Unit)? = null,
    testTag: String = "braidMultiSelectListItem"
) {
    // Localised checked or unchecked text, set below as the row's state description so
    // accessibility services read it with the Checkbox role.
    val checkedStateDescription = if (isSelected) {
        LocalisedStrings.current.checkboxChecked()
    } else {
        LocalisedStrings.current.checkboxUnchecked()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.surface())
            .clickable(
                role = Role.Checkbox,
                onClick = onClick
            )
            .testTag(testTag)
            .semantics { stateDescription = checkedStateDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onCheckedChange leaves the checkbox display-only, so the row's clickable stays
        // the single tap target.
        Checkbox(
            checked = isSelected,
            modifier = Modifier.padding(start = 16.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = ColorTokens.formAccent(),
                uncheckedColor = ColorTokens.formBorder(),
                checkmarkColor = ColorTokens.surface(),
            ),
            onCheckedChange = null,
        )
        // Passed a null onClick, leaving the row's handler as the only one.
        ListItem(
            title,
            subtitle,
            accessoryView = accessoryView,
            onClick = null
        )
    }
}
