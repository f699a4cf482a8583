package seek.braid.compose.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import localisation.getLocalisedStrings
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.ShapeToken
import theme.ThemeTokens

// region InternalTextField
@Composable
public fun InternalTextField(
    value: String,
    enabled: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    showBorder: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    actions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    onFocusEnter: (() -> Unit)? = null,
    onFocusExit: (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onClear: (() -> Unit)? = { onValueChange?.invoke("") },
    clearContentDescription: String? = null,
    alwaysShowLabel: Boolean = false,
    trailingIcon: BraidIcon? = null,
    shape: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    testTag: String = "braidTextField",
    onTextChange: ((String) -> Unit)? = null,
    hasClear: Boolean
) {
    // Single-line behaviour is fixed here: focusable is always true, maxLines is 1 and isMultiline
    // is false, whatever the caller passes. The clear icon and the localised clear label are also
    // fixed here. The default onClear only calls onValueChange(""), so with no onValueChange a
    // clear does nothing.
    BaseField(
        value = value,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorText = errorText,
        tone = tone,
        showBorder = showBorder,
        focusable = true,
        maxLines = 1,
        options = options,
        actions = actions,
        readOnly = readOnly,
        onFocusEnter = onFocusEnter,
        onFocusExit = onFocusExit,
        onDone = onDone,
        isMultiline = false,
        onValueChange = onValueChange,
        clearContentDescription = clearContentDescription,
        alwaysShowLabel = alwaysShowLabel,
        trailingIcon = trailingIcon,
        shape = shape,
        testTag = testTag,
        hasClear = hasClear,
        onTextChange = onTextChange,
        clearIcon = Icons.Clear,
        clearButtonContentDescription = getLocalisedStrings().current.clear,
        onClear = onClear
    )
}
// endregion InternalTextField

// region TextField
@Composable
public fun TextField(
    value: String,
    enabled: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    showBorder: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    actions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    onFocusEnter: (() -> Unit)? = null,
    onFocusExit: (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onClear: (() -> Unit)? = { onValueChange?.invoke("") },
    clearContentDescription: String? = null,
    alwaysShowLabel: Boolean = false,
    trailingIcon: BraidIcon? = null,
    shape: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    testTag: String = "braidTextField",
    onTextChange: ((String) -> Unit)? = null,
) {
    // This overload always passes hasClear = false. The onClear argument is still forwarded either
    // way.
    InternalTextField(
        value = value,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorText = errorText,
        tone = tone,
        showBorder = showBorder,
        options = options,
        actions = actions,
        readOnly = readOnly,
        onFocusEnter = onFocusEnter,
        onFocusExit = onFocusExit,
        onDone = onDone,
        onValueChange = onValueChange,
        onClear = onClear,
        clearContentDescription = clearContentDescription,
        alwaysShowLabel = alwaysShowLabel,
        trailingIcon = trailingIcon,
        shape = shape,
        testTag = testTag,
        onTextChange = onTextChange,
        hasClear = false
    )
}

/**
 * This overload differs from the one above only in having no onDone parameter and a non-null
 * onClear. A call that names onDone therefore always resolves to the non-deprecated overload.
 */
@Deprecated(
    message = "Use the overload with onFocusEnter instead",
    replaceWith = ReplaceWith("TextField(onFocusEnter = () -> Unit)")
)
@Composable
public fun TextField(
    value: String,
    enabled: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    showBorder: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    actions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    onFocusEnter: (() -> Unit)? = null,
    onFocusExit: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onClear: () -> Unit = { onValueChange?.invoke("") },
    clearContentDescription: String? = null,
    alwaysShowLabel: Boolean = false,
    trailingIcon: BraidIcon? = null,
    shape: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    testTag: String = "braidTextField",
    onTextChange: ((String) -> Unit)? = null,
) {
    // Unlike the current overload, this one passes hasClear = true. Moving callers to the
    // replacement switches that flag to false for them. The focus callbacks and onDone are mapped
    // differently here than in the current overload, so callers that migrate can see those
    // callbacks fire at other points.
    InternalTextField(
        value = value,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorText = errorText,
        tone = tone,
        showBorder = showBorder,
        options = options,
        actions = actions,
        readOnly = readOnly,
        onFocusEnter = onFocusExit,
        onFocusExit = onFocusEnter,
        onDone = onFocusEnter,
        onValueChange = onValueChange,
        onClear = onClear,
        clearContentDescription = clearContentDescription,
        alwaysShowLabel = alwaysShowLabel,
        trailingIcon = trailingIcon,
        shape = shape,
        testTag = testTag,
        onTextChange = onTextChange,
        hasClear = true
    )
}
// endregion TextField
