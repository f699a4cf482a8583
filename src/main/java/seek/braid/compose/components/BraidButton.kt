/*
 * Offers several entry points that all draw the same Button. ButtonFromData unpacks a ButtonData
 * and falls back to the solid variant when the data names none; the other overloads pass their
 * arguments straight through.
 */
package seek.braid.compose.components

import androidx.compose.runtime.Composable
import seek.braid.compose.theme.BraidIcon

/**
 * A [Button] described by [data].
 */
@Composable
fun ButtonFromData(data: ButtonData, onClick: () -> Unit) = Button(
    text = data.text,
    onClick = onClick,
    variant = data.variant ?: ButtonVariant.Solid,
    size = data.size,
    tone = data.tone,
    icon = data.icon,
    iconPosition = data.iconPosition,
    minLines = data.minLines,
    maxLines = data.maxLines,
    overflow = data.overflow,
    testTag = data.testTag,
)

@Composable
fun BraidButton(data: ButtonData, onClick: () -> Unit) = ButtonFromData(data, onClick)

/**
 * Passes its arguments by position, so their order must match Button's parameters; the parameters
 * not passed take Button's defaults.
 */
@Composable
fun BraidButton(
    text: String,
    onClick: () -> Unit,
    variant: ButtonVariant = ButtonVariant.Solid,
    size: ButtonSize? = null,
    tone: ButtonTone? = null,
    icon: BraidIcon? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
    testTag: String = "braidButton",
) = Button(text, onClick, variant, size, tone, icon, iconPosition, testTag = testTag)

/**
 * Unlike BraidButton, this passes no test tag, so Button's own default tag applies.
 */
@Composable
fun ButtonWithIcon(
    text: String,
    onClick: () -> Unit,
    variant: ButtonVariant = ButtonVariant.Solid,
    size: ButtonSize? = null,
    tone: ButtonTone? = null,
    icon: BraidIcon? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
) = Button(text, onClick, variant, size, tone, icon, iconPosition)
