package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.BraidTheme
import theme.WithBraidTheme

/**
 * Overflow menu for less frequent and hidden behaviours. Gives access to a list of [BraidMenuItem] once activated.
 * Renders an [IconButton] wrapped in a [Box], which when pressed expands a [Menu].
 *
 * @param icon Icon shown on the activation button.
 *
 * @param buttonContentDescription Content description to attach to the [IconButton] via a Modifier.
 *
 * @param menuItems A list of [BraidMenuItem] to be rendered.
 *
 * @param expanded Controls the current state of the dropdown menu.
 *
 * @param onMenuItemPressed The on click action referenced from a [BraidMenuItem].
 *
 * @param onButtonPressed The on click action of the activation button.
 *
 * @param onDismissMenu Behaviour for dismissing/hide the menu items.
 *
 * @param buttonTestTag Tag which can be queried via testTag to find the internal [IconButton].
 *
 * @param menuTestTag Tag which can be queried via testTag to find the internal [Menu].
 *
 * @see [BraidMenuItem]
 *
 * @see [IconButton]
 */
@Composable
fun OverflowMenu(
    icon: BraidIcon = Icons.Overflow,
    buttonContentDescription: String,
    menuItems: List<BraidMenuItem>,
    expanded: Boolean,
    onMenuItemPressed: (BraidMenuItem) -> Unit,
    onButtonPressed: () -> Unit,
    onDismissMenu: () -> Unit,
    buttonTestTag: String = "braidOverflowMenuButton",
    menuTestTag: String = "braidMenu",
    tone: IconButtonTone = IconButtonTone.Primary,
    size: IconButtonSize = IconButtonSize.Standard,
    variant: IconButtonVariant = IconButtonVariant.Transparent,
) {
    // The button and the menu share one Box aligned to the top start, so both are placed from the
    // same corner.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The button only reports presses; opening and closing are left to the caller through
        // expanded and onDismissMenu.
        ToneIconButton(
            icon = icon,
            contentDescription = buttonContentDescription,
            onClick = onButtonPressed,
            tone = tone,
            variant = variant,
            size = size,
            testTag = buttonTestTag
        )
        // Only the menu is rendered inside WithBraidTheme with the current BraidTheme colors; the
        // button sits outside it.
        WithBraidTheme(BraidTheme.current) {
            // Menu is composed on every pass, with expanded passed through unchanged and each
            // pressed item handed to onMenuItemPressed.
            Menu(
                expanded = expanded,
                onDismissMenu = onDismissMenu,
                menuItems = menuItems,
                onMenuItemPressed = onMenuItemPressed,
                menuTestTag = menuTestTag
            )
        }
    }
}
