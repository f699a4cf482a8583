/*
 * Draws a themed design-system button from variant, size and tone settings on top of Material 3
 * buttons. The public entry resolves size, colours, padding and a shared interaction source, then
 * picks a filled or outlined Material button. The label and any icon are drawn by a private helper
 * inside the button. A set of private lookup functions maps each variant and tone to colour
 * tokens, minimum sizes and padding; a null tone or size falls back to a default in each of them.
 */
package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.BraidTypography
import seek.braid.compose.theme.ColorTokens
import seek.braid.compose.theme.ShapeTokens
import theme.ThemeTokens

/**
 * Public overload without a text colour override; it forwards to the full overload with
 * overrideTextColor set to null, and passes Ellipsis as its own default overflow where the full
 * overload defaults to Clip.
 */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    variant: ButtonVariant = ButtonVariant.Solid,
    size: ButtonSize? = null,
    tone: ButtonTone? = null,
    icon: BraidIcon? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    testTag: String = "braidButton",
): Unit = Button(
    text = text,
    onClick = onClick,
    variant = variant,
    size = size,
    tone = tone,
    overrideTextColor = null,
    icon = icon,
    iconPosition = iconPosition,
    minLines = minLines,
    maxLines = maxLines,
    overflow = overflow,
    testTag = testTag,
)

@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    variant: ButtonVariant = ButtonVariant.Solid,
    size: ButtonSize? = null,
    tone: ButtonTone? = null,
    overrideTextColor: Color? = null,
    icon: BraidIcon? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    testTag: String = "braidButton",
) {
    // An explicit size wins; when size is null, Solid and Soft become Standard, and Transparent
    // and Ghost become Small.
    val sizeValue = variant.resolveButtonSize(size)

    // Remembered so the same source survives recomposition; it is given both to the clickable
    // modifier and to the Material button.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // A supplied override replaces the variant and tone colour for both the label and the icon
    // tint.
    val textColor = overrideTextColor ?: variant.getButtonTextColor(tone)

    val textStyle = BraidTypography.buttonText()
    val backgroundColor = variant.getButtonBackgroundColor(tone)
    // Computed for every variant, but only the Ghost branch draws a border with it.
    val borderColor = tone.getButtonOutlineColor()

    // Apply sizing to the modifier
    val modifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
        .applyButtonSize(sizeValue)
        .testTag(testTag)

    // Uses the resolved size, not the nullable argument, so a default-sized Ghost button gets
    // Small padding.
    val contentPadding = getButtonPadding(sizeValue, variant)
    // Zero elevation in every state keeps all variants flat, with no shadow on press, focus or
    // hover.
    val elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    val shape = ShapeTokens.buttonShape()
    // Solid, Soft and Transparent differ only in container colour, with Transparent getting
    // Color.Transparent; Ghost uses the outlined Material button so it can draw a tone-coloured
    // border.
    when (variant) {
        ButtonVariant.Solid, ButtonVariant.Soft, ButtonVariant.Transparent -> {
            androidx.compose.material3.Button(
                onClick = onClick,
                modifier = modifier,
                shape = shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = backgroundColor,
                ),
                elevation = elevation,
                contentPadding = contentPadding,
                interactionSource = interactionSource,
            ) {
                RenderButtonContent(
                    text = text,
                    textColor = textColor,
                    textStyle = textStyle,
                    icon = icon,
                    iconPosition = iconPosition,
                    minLines = minLines,
                    maxLines = maxLines,
                    overflow = overflow,
                )
            }
        }

        ButtonVariant.Ghost -> {
            androidx.compose.material3.OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                shape = shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = backgroundColor,
                ),
                elevation = elevation,
                border = ButtonDefaults.outlinedButtonBorder.copy(brush = SolidColor(borderColor)),
                contentPadding = contentPadding,
                interactionSource = interactionSource,
            ) {
                RenderButtonContent(
                    text = text,
                    textColor = textColor,
                    textStyle = textStyle,
                    icon = icon,
                    iconPosition = iconPosition,
                    minLines = minLines,
                    maxLines = maxLines,
                    overflow = overflow,
                )
            }
        }
    }
}

// Button label with an optional icon before or after it
@Composable
private fun RenderButtonContent(
    text: String,
    textColor: Color,
    textStyle: TextStyle,
    icon: BraidIcon? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // iconPosition has effect only when an icon is present; with a null icon the else branch draws
    // the text alone.
    when {
        icon != null && iconPosition == ButtonIconPosition.Start -> {
            // The tint wraps the same text colour, so the icon always matches the label, override
            // included.
            Icon(
                icon = icon,
                contentDescription = null,
                size = IconSize.Small,
                tint = ThemeTokens.ThemeColorSet(textColor),
            )
            // Keeps an 8dp gap between the icon and the label; the End branch uses the same gap.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = text,
                style = textStyle,
                color = textColor,
                textAlign = TextAlign.Center,
                minLines = minLines,
                maxLines = maxLines,
                overflow = overflow,
            )
        }

        icon != null && iconPosition == ButtonIconPosition.End -> {
            Text(
                text = text,
                style = textStyle,
                color = textColor,
                textAlign = TextAlign.Center,
                minLines = minLines,
                maxLines = maxLines,
                overflow = overflow,
            )
            Spacer(modifier = Modifier.size(8.dp))
            Icon(
                icon = icon,
                contentDescription = null,
                size = IconSize.Small,
                tint = ThemeTokens.ThemeColorSet(textColor),
            )
        }

        else -> {
            Text(
                modifier = Modifier,
                text = text,
                style = textStyle,
                color = textColor,
                textAlign = TextAlign.Center,
                minLines = minLines,
                maxLines = maxLines,
                overflow = overflow,
            )
        }
    }
}

/**
 * Resolves the size from the variant when size is null, for example Ghost with no size gives
 * Small.
 */
private fun ButtonVariant.resolveButtonSize(size: ButtonSize?): ButtonSize {
    return size ?: when (this) {
        ButtonVariant.Solid, ButtonVariant.Soft -> ButtonSize.Standard
        ButtonVariant.Transparent, ButtonVariant.Ghost -> ButtonSize.Small
    }
}

/**
 * Solid buttons use on-accent text for every tone except Neutral; the other variants sit on soft
 * or transparent backgrounds, so they use the tone's foreground colour instead.
 */
@Composable
private fun ButtonVariant.getButtonTextColor(tone: ButtonTone?): Color {
    return when (this) {
        ButtonVariant.Solid -> when (tone) {
            null, ButtonTone.FormAccent -> ColorTokens.textOnAccent()
            ButtonTone.BrandAccent -> ColorTokens.textOnAccent()
            ButtonTone.Critical -> ColorTokens.textOnAccent()
            ButtonTone.Neutral -> ColorTokens.textOnNeutral()
        }

        ButtonVariant.Soft, ButtonVariant.Transparent, ButtonVariant.Ghost -> when (tone) {
            null, ButtonTone.FormAccent -> ColorTokens.defaultAccentForeground()
            ButtonTone.BrandAccent -> ColorTokens.brandAccentForeground()
            ButtonTone.Critical -> ColorTokens.criticalForeground()
            ButtonTone.Neutral -> ColorTokens.neutral()
        }
    }
}

/**
 * Small only sets a 48 by 36dp minimum and wraps its content; Standard also fills the available
 * width with a 48 by 48dp minimum. defaultMinSize applies only where the incoming constraints set
 * no minimum.
 */
private fun Modifier.applyButtonSize(size: ButtonSize): Modifier {
    return when (size) {
        ButtonSize.Small -> this.defaultMinSize(
            minWidth = 48.dp,
            minHeight = 36.dp,
        )

        ButtonSize.Standard -> this
            .fillMaxWidth()
            .defaultMinSize(
                minWidth = 48.dp,
                minHeight = 48.dp,
            )
    }
}

/**
 * Solid uses the strong tone colour, Soft the soft one, and Transparent and Ghost have no fill,
 * leaving Ghost to show only its outline.
 */
@Composable
private fun ButtonVariant.getButtonBackgroundColor(tone: ButtonTone?) =
    when (this) {
        ButtonVariant.Solid -> when (tone) {
            null, ButtonTone.FormAccent -> ColorTokens.defaultAccent()
            ButtonTone.BrandAccent -> ColorTokens.brandAccent()
            ButtonTone.Critical -> ColorTokens.critical()
            ButtonTone.Neutral -> ColorTokens.neutral()
        }

        ButtonVariant.Soft -> when (tone) {
            null, ButtonTone.FormAccent -> ColorTokens.defaultAccentSoft()
            ButtonTone.BrandAccent -> ColorTokens.brandAccentSoft()
            ButtonTone.Critical -> ColorTokens.criticalSoft()
            ButtonTone.Neutral -> ColorTokens.neutralSoft()
        }

        ButtonVariant.Transparent, ButtonVariant.Ghost -> Color.Transparent
    }

/**
 * Extension on the nullable tone, so a null tone is handled here and gives the same colour as
 * FormAccent.
 */
@Composable
private fun ButtonTone?.getButtonOutlineColor() = when (this) {
    null, ButtonTone.FormAccent -> ColorTokens.defaultAccentForeground()
    ButtonTone.BrandAccent -> ColorTokens.brandAccentForeground()
    ButtonTone.Critical -> ColorTokens.criticalForeground()
    ButtonTone.Neutral -> ColorTokens.neutral()
}

/**
 * Padding depends on both the size and the variant: Transparent and Small gives 8dp on every side,
 * any other Small gives 16dp horizontal and 8dp vertical, and Standard gives 16dp horizontal and
 * 14dp vertical.
 */
private fun getButtonPadding(
    size: ButtonSize,
    variant: ButtonVariant,
) = when {
    // Order matters: this case must come before the plain Small check, or Transparent Small
    // buttons would get 16dp horizontal padding.
    variant == ButtonVariant.Transparent && size == ButtonSize.Small -> PaddingValues(
        8.dp,
    )

    size == ButtonSize.Small -> PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    else -> PaddingValues(
        horizontal = 16.dp,
        vertical = 14.dp,
    )
}
