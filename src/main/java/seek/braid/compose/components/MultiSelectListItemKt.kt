/*
 * Draws a full-width list row that works as one checkbox. The whole row is a single tap target
 * with a checkbox role and a localised checked or not-checked state description. The text,
 * optional icon and trailing content are drawn by ListItemCore, and CheckboxIcon draws the
 * checkbox glyph at the end of the row. The caller owns the checked value and must change it from
 * onClick. A divider is drawn once, below the row.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.icons.CheckboxFilledIcon
import app.icons.CheckboxIcon as CheckboxUncheckedIcon
import localisation.getLocalisedStrings
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ShapeToken
import theme.SpaceTokenB
import theme.ThemeTokens
import theme.getColor

@Composable
public fun MultiSelectListItem(
    checked: Boolean,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
    testTag: String = "braidMultiSelectListItem",
    icon: IconData? = null,
    iconColor: ShapeToken = ThemeTokens.TextRoles.TextRoleCaution,
    dividerStyle: DividerStyle = DividerStyle.None,
    dividerIndent: Int = 0
) {
    // This label is read during composition and captured by the semantics block below, so
    // accessibility services announce the row's state.
    val stateDescription = if (checked) {
        getLocalisedStrings().current.checked
    } else {
        getLocalisedStrings().current.notChecked
    }
    // The click, test tag and semantics sit on the outer Column, so the row, its trailing content
    // and its divider form one touch and accessibility target.
    val modifier = Modifier
        .fillMaxWidth()
        .background(getColor(SpaceTokenB))
        .clickable(
            onClick = onClick,
            role = Role.Checkbox
        )
        .testTag(testTag)
        .semantics {
            this.stateDescription = stateDescription
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1 gives the text all width the checkbox does not use, which keeps the
            // checkbox at the row's end.
            Box(
                modifier = Modifier
                    .weight(
                        weight = 1F
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // ListItemCore gets no divider and no click handler, so it neither draws a second
                // divider nor takes taps from the row.
                ListItemCore(
                    title = TextContent(title),
                    subtitle = subtitle?.let { TextContent(it) },
                    style = DividerStyle.None,
                    icon = icon,
                    iconColor = iconColor,
                    indentationLevel = dividerIndent,
                    content = trailingContent,
                    onClick = null
                )
            }
            CheckboxIcon(checked = checked)
        }
        ListItemDivider(
            style = dividerStyle,
            indentationLevel = dividerIndent
        )
    }
}

@Composable
private fun CheckboxIcon(checked: Boolean) {
    Box(
        modifier = Modifier
            .padding(horizontal = BraidSpacings.small),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon has no content description because the row's state description already reports
        // the checked state. Checked uses the secondary tint and unchecked the caution tint.
        Icon(
            icon = Icons.CustomIcon(
                drawable = if (checked) {
                    CheckboxFilledIcon.vector
                } else {
                    CheckboxUncheckedIcon.Icon
                }
            ),
            contentDescription = null,
            tint = if (checked) {
                ThemeTokens.TextRoles.TextRoleSecondary
            } else {
                ThemeTokens.TextRoles.TextRoleCaution
            }
        )
    }
}
