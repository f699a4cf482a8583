/*
 * Builds the outlined text field's color set for one tone, resolving each theme token to a Color
 * and handing the results to OutlinedTextFieldDefaults.colors. The enclosing color role and the
 * strong-forms flag are read once at the top; tokens passed through retrieveColor resolve against
 * that role, while getColor calls do not take it. The strong flag alone decides the container fill
 * and the unfocused border, and the tone alone decides the supporting-text and trailing-icon
 * colors. Being @Composable, it must be called from composition.
 */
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
import theme.BorderNeutralStrongToken as StrongBorderColor
import theme.getColor
import theme.getLocalColorRole
import theme.retrieveColor

@Composable
internal fun colors(
    tone: FieldTone,
    startIconTint: ShapeToken
): TextFieldColors {
    // Read once here and passed as onSurface to every retrieveColor call below, so text,
    // placeholder and icon colors follow the surrounding role.
    val localColorRole = getLocalColorRole()
    val roleOnSurface = localColorRole.current
    val isStrongFormsStyle = StrongInterestOption.isStrong()

    // Null means no fill: the call below maps it to Color.Unspecified for all four container
    // states, so with the strong style off every state gets Unspecified.
    val containerColor = if (isStrongFormsStyle) getColor(ColorRoleOnSurface) else null

    val textColor = retrieveColor(
        ThemeTokens.ContainerRoles.ContainerRoleDisabled, onSurface = roleOnSurface
    )
    val disabledTextColor = retrieveColor(
        ThemeTokens.ContainerRoles.ContainerRoleOnInverse, onSurface = roleOnSurface
    )
    val labelColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled)
    val focusedLabelColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleOnBrand)
    val errorLabelColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleCritical)
    val placeholderColor = retrieveColor(
        ThemeTokens.ContainerRoles.ContainerRoleOnInverse, onSurface = roleOnSurface
    )
    val cursorColor = getColor(FocusAccentColor)
    // With the strong style off this uses OpacityMarker, the same token as disabledBorderColor, so
    // unfocused and disabled borders match; with it on, only the unfocused border gets the strong
    // neutral border.
    val unfocusedBorderColor = if (isStrongFormsStyle) {
        getColor(StrongBorderColor)
    } else {
        getColor(OpacityMarker)
    }
    // Shares FocusAccentColor with the cursor, so the focused border and the caret are one color.
    val focusedBorderColor = getColor(FocusAccentColor)
    val errorBorderColor = getColor(CriticalAccentColor)
    val disabledBorderColor = getColor(OpacityMarker)

    // The supporting-text color follows the tone and is the same in all four states.
    val supportingTextColor = when (tone) {
        FieldTone.Neutral -> getColor(ThemeTokens.ContainerRoles.ContainerRoleOnSurface)
        FieldTone.Critical -> getColor(ThemeTokens.ContainerRoles.ContainerRoleCritical)
        FieldTone.Positive -> getColor(ThemeTokens.ContainerRoles.ContainerRolePositive)
    }

    // Comes from the caller's tint and is used unchanged for all four states, including disabled
    // and error.
    val leadingIconColor = retrieveColor(startIconTint, onSurface = roleOnSurface)
    // Uses TextRoles tokens while the supporting text uses ContainerRoles ones; like that when, it
    // has no else branch, so a new FieldTone value needs a branch in both.
    val trailingIconColor = when (tone) {
        FieldTone.Neutral -> retrieveColor(ThemeTokens.TextRoles.TextRoleSecondary, onSurface = roleOnSurface)
        FieldTone.Critical -> retrieveColor(ThemeTokens.TextRoles.TextRoleCritical, onSurface = roleOnSurface)
        FieldTone.Positive -> retrieveColor(ThemeTokens.TextRoles.TextRolePositive, onSurface = roleOnSurface)
    }

    // The handle and the selection background share one color; the background is translucent.
    val textSelectionColors = TextSelectionColors(
        handleColor = getColor(SolidFormAccentColor),
        backgroundColor = getColor(SolidFormAccentColor).copy(alpha = 0.4f)
    )

    // Text, placeholder, icon and supporting-text colors are the same in every state except
    // disabled text; labels differ only when focused or in error, and the error cursor reuses the
    // normal cursor color.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = disabledTextColor,
        errorTextColor = textColor,
        focusedContainerColor = containerColor ?: Color.Unspecified,
        unfocusedContainerColor = containerColor ?: Color.Unspecified,
        disabledContainerColor = containerColor ?: Color.Unspecified,
        errorContainerColor = containerColor ?: Color.Unspecified,
        cursorColor = cursorColor,
        errorCursorColor = cursorColor,
        selectionColors = textSelectionColors,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = disabledBorderColor,
        errorBorderColor = errorBorderColor,
        focusedLeadingIconColor = leadingIconColor,
        unfocusedLeadingIconColor = leadingIconColor,
        disabledLeadingIconColor = leadingIconColor,
        errorLeadingIconColor = leadingIconColor,
        focusedTrailingIconColor = trailingIconColor,
        unfocusedTrailingIconColor = trailingIconColor,
        disabledTrailingIconColor = trailingIconColor,
        errorTrailingIconColor = trailingIconColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = labelColor,
        disabledLabelColor = labelColor,
        errorLabelColor = errorLabelColor,
        focusedPlaceholderColor = placeholderColor,
        unfocusedPlaceholderColor = placeholderColor,
        disabledPlaceholderColor = placeholderColor,
        errorPlaceholderColor = placeholderColor,
        focusedSupportingTextColor = supportingTextColor,
        unfocusedSupportingTextColor = supportingTextColor,
        disabledSupportingTextColor = supportingTextColor,
        errorSupportingTextColor = supportingTextColor,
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
