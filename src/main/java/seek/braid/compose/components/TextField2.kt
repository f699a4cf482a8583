/*
 * Wraps a Material outlined field as a single-line input with an optional label, placeholder, icon
 * and error text. When onClick is given, the field becomes read-only and a transparent layer over
 * it takes every tap. The field then acts as a button that still shows its value.
 */
package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import seek.braid.compose.theme.BraidIcon
import theme.ThemeTokens
import theme.Typographies

/**
 * A one-line text field with an optional [label], [placeholder], leading icon ([leadingIcon] or
 * [icon]) and [errorText] (shown in the Critical [tone]). Given [onClick], the field is read-only
 * and a tap anywhere on it calls onClick (an entry point to a picker).
 */
@Composable
fun TextField2(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    label: String? = null,
    errorText: String? = null,
    tone: FieldTone = FieldTone.Neutral,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    icon: BraidIcon? = null,
    leadingIcon: BraidIcon? = null,
    testTag: String = "braidTextField",
    onClick: (() -> Unit)? = null,
) {
    Box(Modifier.fillMaxWidth()) {
        // leadingIcon wins over icon when both are set. errorText is shown whenever it is
        // non-null, while the error styling comes from tone alone.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().testTag(testTag),
            readOnly = onClick != null,
            singleLine = true,
            label = label?.let { { Text(it, Typographies.TextSmallRegular) } },
            placeholder = placeholder?.let { { Text(it, Typographies.TextStandardRegular, color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse) } },
            leadingIcon = (leadingIcon ?: icon)?.let { { Icon(it, contentDescription = null, tint = ThemeTokens.TextRoles.TextRoleOnSurface) } },
            supportingText = errorText?.let { { Text(it, Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleCritical) } },
            isError = tone == FieldTone.Critical,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
        // Drawn after the field, so it sits on top and receives taps before the field can take
        // focus. matchParentSize gives it the field's size without changing how the Box is
        // measured.
        if (onClick != null) Box(Modifier.matchParentSize().clickable(onClick = onClick))
    }
}
