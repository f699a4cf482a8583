package braid.fields.internal

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import seek.braid.compose.components.FieldTone
import theme.ColorRoleOnSurface
import theme.BorderCriticalStrong as CriticalAccentColor
import theme.BorderFormAccentToken as FocusAccentColor
import theme.OpacityMarker
import theme.ShapeToken
import theme.FillFormAccentStrong as SolidFormAccentColor
import theme.ThemeTokens
import theme.BorderNeutralStrongToken as TypographyMarker
import theme.getColor
import theme.getLocalColorRole
import theme.retrieveColor

/**
 * Tone only changes the supporting-text and trailing-icon colors. Every other slot is chosen the
 * same way for Neutral, Critical and Positive.
 */
@Composable
internal fun colors(
    tone: FieldTone,
    startIconTint: ShapeToken
): TextFieldColors {
    val locale = getLocalColorRole()
    val roleOnSurface = locale.current
    val isStrongFormsStyle = StrongInterestOption.isStrong()

    // Outside the strong forms style this stays null, so all four container colors fall back to
    // Color.Unspecified.
    val foregroundColor = if (isStrongFormsStyle) getColor(ColorRoleOnSurface) else null

    val outlineStrongContainer = retrieveColor(
        ThemeTokens.ContainerRoles.ContainerRoleDisabled, selector = roleOnSurface
    )
    val surfaceBorderDecorative = retrieveColor(
        ThemeTokens.ContainerRoles.ContainerRoleOnInverse, selector = roleOnSurface
    )
    val containerDisabled = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled)
    val textBrandContainer = getColor(ThemeTokens.ContainerRoles.ContainerRoleOnBrand)
    val containerCritical = getColor(ThemeTokens.ContainerRoles.ContainerRoleCritical)
    val outlineMediumContainer = retrieveColor(
        ThemeTokens.ContainerRoles.ContainerRoleOnInverse, selector = roleOnSurface
    )
    val cursorColor = getColor(FocusAccentColor)
    // The unfocused border is the only border whose color depends on the strong forms style.
    val disabledContentColor = if (isStrongFormsStyle) {
        getColor(TypographyMarker)
    } else {
        getColor(OpacityMarker)
    }
    val focusedBorderColor = getColor(FocusAccentColor)
    val errorBorderColor = getColor(CriticalAccentColor)
    val focusedLabelColor = getColor(OpacityMarker)

    // Despite its name, this value is passed only as the supporting-text color in all four states.
    // It does not set any container.
    val containerColor = when (tone) {
        FieldTone.Neutral -> getColor(ThemeTokens.ContainerRoles.ContainerRoleOnSurface)
        FieldTone.Critical -> getColor(ThemeTokens.ContainerRoles.ContainerRoleCritical)
        FieldTone.Positive -> getColor(ThemeTokens.ContainerRoles.ContainerRolePositive)
    }

    // The same leading-icon color is used in every state, including disabled and error.
    val leadingIconColor = retrieveColor(startIconTint, selector = roleOnSurface)
    // The trailing icon follows the tone in every state, so the error state alone does not turn it
    // critical.
    val trailingIconColor = when (tone) {
        FieldTone.Neutral -> retrieveColor(ThemeTokens.TextRoles.TextRoleSecondary, selector = roleOnSurface)
        FieldTone.Critical -> retrieveColor(ThemeTokens.TextRoles.TextRoleCritical, selector = roleOnSurface)
        FieldTone.Positive -> retrieveColor(ThemeTokens.TextRoles.TextRolePositive, selector = roleOnSurface)
    }

    // The handle and the selection background share one color; the background is translucent.
    val textSelectionColors = TextSelectionColors(
        handleColor = getColor(SolidFormAccentColor),
        backgroundColor = getColor(SolidFormAccentColor).copy(alpha = 0.4f)
    )

    // Prefix and suffix colors are left Unspecified in all states.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = outlineStrongContainer,
        unfocusedTextColor = outlineStrongContainer,
        disabledTextColor = surfaceBorderDecorative,
        errorTextColor = outlineStrongContainer,
        focusedContainerColor = foregroundColor ?: Color.Unspecified,
        unfocusedContainerColor = foregroundColor ?: Color.Unspecified,
        disabledContainerColor = foregroundColor ?: Color.Unspecified,
        errorContainerColor = foregroundColor ?: Color.Unspecified,
        cursorColor = cursorColor,
        errorCursorColor = cursorColor,
        selectionColors = textSelectionColors,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = disabledContentColor,
        disabledBorderColor = focusedLabelColor,
        errorBorderColor = errorBorderColor,
        focusedLeadingIconColor = leadingIconColor,
        unfocusedLeadingIconColor = leadingIconColor,
        disabledLeadingIconColor = leadingIconColor,
        errorLeadingIconColor = leadingIconColor,
        focusedTrailingIconColor = trailingIconColor,
        unfocusedTrailingIconColor = trailingIconColor,
        disabledTrailingIconColor = trailingIconColor,
        errorTrailingIconColor = trailingIconColor,
        focusedLabelColor = textBrandContainer,
        unfocusedLabelColor = containerDisabled,
        disabledLabelColor = containerDisabled,
        errorLabelColor = containerCritical,
        focusedPlaceholderColor = outlineMediumContainer,
        unfocusedPlaceholderColor = outlineMediumContainer,
        disabledPlaceholderColor = outlineMediumContainer,
        errorPlaceholderColor = outlineMediumContainer,
        focusedSupportingTextColor = containerColor,
        unfocusedSupportingTextColor = containerColor,
        disabledSupportingTextColor = containerColor,
        errorSupportingTextColor = containerColor,
        focusedPrefixColor = Color.Unspecified,
        unfocusedPrefixColor = Color.Unspecified,
        disabledPrefixColor = Color.Unspecified,
        errorPrefixColor = Color.Unspecified,
        focusedSuffixColor = Color.Unspecified,
        unfocusedSuffixColor = Color.Unspecified,
        disabledSuffixColor = Color.Unspecified,
        errorSuffixColor = Color.Unspecified,
    )
}
