/*
 * Draws one row of a single-choice list. The title, optional subtitle, icon and extra content go
 * through ListItemCore, a radio icon sits at the trailing end, and a divider follows underneath.
 * The whole column is the only click target, with the radio-button role, so ListItemCore gets a
 * null click handler. One selected flag drives both the spoken state description and the radio
 * icon's shape and tint.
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
import app.icons.RadioButtonFilledIcon
import app.icons.RadioButtonIcon
import localisation.getLocalisedStrings
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.SpaceTokenB
import theme.ShapeToken
import theme.ThemeTokens
import theme.getColor

@Composable
public fun SingleSelectListItem(
    selected: Boolean,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    testTag: String = "braidSingleSelectListItem",
    icon: IconData? = null,
    iconColor: ShapeToken = ThemeTokens.TextRoles.TextRoleCaution,
    dividerStyle: DividerStyle = DividerStyle.None,
    indentationLevel: Int = 0,
) {
    val titles = TextContent(title)
    val subtitles = subtitle?.let { TextContent(it) }
    // Picks the localised selected text when selected is true, otherwise the not-selected text,
    // for screen readers.
    val selectionState =
        if (selected) getLocalisedStrings().current.selected else getLocalisedStrings().current.notSelected
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(SpaceTokenB))
            .clickable(role = Role.RadioButton, onClick = onClick)
            .semantics {
                stateDescription = selectionState
            }
            .testTag(testTag),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                ListItemCore(
                    title = titles,
                    subtitle = subtitles,
                    style = DividerStyle.None,
                    icon = icon,
                    iconColor = iconColor,
                    onClick = null,
                    indentationLevel = indentationLevel,
                    content = content
                )
            }
            RadioIcon(selected = selected)
        }

        // Placed after the Row, so the divider runs beneath both the text and the radio icon, with
        // the item's indentationLevel.
        ListItemDivider(dividerStyle, indentationLevel)
    }
}

/**
 * Selected shows the filled radio vector with secondary tint; unselected shows the empty one with
 * caution tint. The content description is null because the row's state description already
 * carries the selection.
 */
@Composable
private fun RadioIcon(selected: Boolean) {
    Box(
        modifier = Modifier.padding(horizontal = BraidSpacings.small),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            icon = Icons.CustomIcon(
                if (selected) {
                    RadioButtonFilledIcon.getIcon
                } else {
                    RadioButtonIcon.vector
                }
            ),
            contentDescription = null,
            tint = if (selected) {
                ThemeTokens.TextRoles.TextRoleSecondary
            } else {
                ThemeTokens.TextRoles.TextRoleCaution
            },
        )
    }
}
