/*
 * Turns the field's end and start icon settings into optional slot lambdas, where a null result
 * leaves the slot empty. endIcon picks the icon from the tone and passes it, with an optional
 * click handler, to wrapEndIcon, which draws a clickable button only when both a handler and a
 * description are present and a plain tinted icon otherwise.
 */
package braid.fields.internal

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import seek.braid.compose.components.CustomColorIconButton
import seek.braid.compose.components.FieldTone
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconButtonSize
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons.Clear
import seek.braid.compose.theme.Icons.Critical
import seek.braid.compose.theme.Icons.Positive
import seek.braid.compose.theme.Icons.Visibility
import theme.ShapeToken
import theme.ThemeTokens.ThemeColorSet

internal fun endIcon(
    value: String,
    isFocused: Boolean,
    tone: FieldTone,
    endIcon: BraidIcon?,
    endIconContentDescription: String?,
    onEndIconClicked: (() -> Unit)?
): (@Composable () -> Unit)? {
    // pass-through visibility icon
    if (endIcon is Visibility) return wrapEndIcon(
        endIcon,
        endIconContentDescription,
        onEndIconClicked
    )

    // Example: Neutral with Clear, focused and value "" gives null and no trailing slot; a null
    // endIcon also gives no slot, while non-neutral tones replace any end icon with the status
    // icon.
    val resolvedIcon = when (tone) {
        FieldTone.Neutral -> if (endIcon == Clear && (!isFocused || value.isEmpty())) {
            null
        } else {
            endIcon
        }
        FieldTone.Positive -> Positive
        FieldTone.Critical -> Critical
    }

    // allow click only for the neutral tone
    val clickable = tone == FieldTone.Neutral
    // Status icons get no description or handler, so wrapEndIcon renders them as plain,
    // non-clickable icons.
    val contentDescription = if (clickable) endIconContentDescription else null
    val onClick = if (clickable) onEndIconClicked else null

    return wrapEndIcon(
        icon = resolvedIcon,
        endIconContentDescription = contentDescription,
        onEndIconClicked = onClick
    )
}

private fun wrapEndIcon(
    icon: BraidIcon?,
    endIconContentDescription: String?,
    onEndIconClicked: (() -> Unit)?
): (@Composable () -> Unit)? = icon?.let {
    {
        // Tints follow LocalContentColor as read when the lambda composes, so they take the
        // content color of whatever slot it is placed in.
        if (onEndIconClicked != null && endIconContentDescription != null) {
            CustomColorIconButton(
                icon = icon,
                contentDescription = endIconContentDescription,
                onClick = onEndIconClicked,
                customBackgroundColor = ThemeColorSet(Color.Transparent),
                customIconColor = ThemeColorSet(LocalContentColor.current),
                size = IconButtonSize.Standard,
                compact = false,
            )
        } else {
            Icon(
                icon = icon,
                contentDescription = null,
                tint = ThemeColorSet(LocalContentColor.current)
            )
        }
    }
}

internal fun startIcon(
    startIcon: BraidIcon?,
    tint: ShapeToken?
): (@Composable () -> Unit)? = startIcon?.let {
    {
        Icon(
            icon = startIcon,
            contentDescription = "",
            tint = tint ?: ThemeColorSet(LocalContentColor.current)
        )
    }
}
