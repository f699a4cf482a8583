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
import icons.CheckboxUncheckedIcon
import localisation.localisedStrings
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ShapeTokenData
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
    iconColor: ShapeTokenData = ThemeTokens.TextRoles.TextRoleCaution,
    dividerStyle: DividerStyle = DividerStyle.None,
    dividerIndent: Int = 0
) {
    // Read here in composition, since the semantics block below is not composable and cannot read
    // localisedStrings.current.
    val stateDescription = if (checked) {
        localisedStrings.current.checkedState()
    } else {
        localisedStrings.current.uncheckedState()
    }
    // The whole item, divider included, is one tap target that toggles through onClick. The caller
    // owns the checked state.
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
            // Weight 1 lets the text fill the leftover width, which keeps the checkbox at the end
            // of the row.
            Box(
                modifier = Modifier
                    .weight(
                        weight = 1F
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The divider is turned off here and drawn once under the whole row, so it spans
                // the checkbox too and is never doubled.
                ListItemCore(
                    mainText = TextContent(title),
                    subText = subtitle?.let { TextContent(it) },
                    dividerStyle = DividerStyle.None,
                    startIcon = icon,
                    startIconColor = iconColor,
                    hasDismiss = false,
                    checked = checked,
                    dividerIndent = dividerIndent,
                    badgeContent = trailingContent,
                    itemFlag = null
                )
            }
            CheckboxIcon(checked = checked)
        }
        ListItemDivider(
            style = dividerStyle,
            indent = dividerIndent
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
        // No content description, because the clickable row already carries the checkbox role and
        // the checked or unchecked state for accessibility.
        Icon(
            iconData = Icons.CustomIcon(
                iconVector = if (checked) {
                    CheckboxFilledIcon.vector
                } else {
                    CheckboxUncheckedIcon.icon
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
