/*
 * Provides a single-line text input composable built on BaseField. Both public TextField overloads
 * forward their arguments to InternalTextField and differ only in the hasClear flag they pass and
 * in whether they accept an onDone callback. InternalTextField fixes single-line layout, merges an
 * optional onDone callback into the keyboard actions, and, when hasClear is set, swaps the
 * trailing icon for a clear icon. Clicking that icon calls onClear. Focus, blur and value-change
 * callbacks go straight through to BaseField as onFocus, onBlur and onValueChange.
 */
package seek.braid.compose.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import seek.braid.compose.components.fields.internal.BaseField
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
    iconTint: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    testTag: String = "braidTextField",
    onTextChange: ((String) -> Unit)? = null,
    hasClear: Boolean
) {
    // Single-line behaviour is fixed here: maxLines is 1 and the field is single-line, whatever the
    // caller passes. With hasClear the clear icon and the localised clear label are also fixed
    // here. The default onClear only calls onValueChange(""), so with no onValueChange a clear does
    // nothing.
    BaseField(
        value = value,
        readOnly = readOnly,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorText = errorText,
        tone = tone ?: FieldTone.Neutral,
        enabled = enabled,
        singleLine = true,
        maxLines = 1,
        keyboardOptions = options,
        keyboardActions = if (onDone == null) {
            // With no onDone callback, the caller's KeyboardActions go to BaseField unchanged,
            // including any onDone handler they already hold.
            actions
        } else {
            // A new KeyboardActions is built so that onDone is added without losing the caller's
            // handlers. The other five IME handlers are copied over as they are. On Done, the
            // caller's actions.onDone runs first if it is set; otherwise the scope's default Done
            // action runs. Then onDone runs. For example, if actions.onDone hides the keyboard and
            // onDone submits a form, one Done press hides the keyboard and then submits. Neither
            // one replaces the other.
            KeyboardActions(
                onDone = {
                    actions.onDone?.invoke(this) ?: defaultKeyboardAction(ImeAction.Done)
                    onDone()
                },
                onGo = actions.onGo,
                onNext = actions.onNext,
                onPrevious = actions.onPrevious,
                onSearch = actions.onSearch,
                onSend = actions.onSend,
            )
        },
        onFocus = onFocusEnter,
        onBlur = onFocusExit,
        onValueChange = onValueChange,
        hasTrailing = hasClear,
        iconTint = iconTint,
        trailingIcon = if (hasClear) Icons.Clear else trailingIcon,
        trailingIconContentDescription = getLocalisedStrings().current.clear,
        onTrailingIconClick = onClear,
        testTagName = testTag,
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
    iconTint: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    testTag: String = "braidTextField",
    onTextChange: ((String) -> Unit)? = null,
) {
    // This is the current overload. It passes hasClear = false, so the trailingIcon argument
    // reaches BaseField as given and hasTrailing is false. onClear is still passed as the
    // trailing-icon click handler. onDone is forwarded, so a Done press also runs it after the
    // keyboard action.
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
        iconTint = iconTint,
        testTag = testTag,
        onTextChange = onTextChange,
        hasClear = false
    )
}

/**
 * This overload has no onDone parameter, so InternalTextField gets its null default and the
 * caller's keyboard actions pass through untouched. Its onClear is non-nullable, but its default
 * still only calls onValueChange(""). With hasClear = true, any trailingIcon the caller passes is
 * replaced by the clear icon and is never shown. The icon's content description comes from the
 * localised strings, not from clearContentDescription.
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
    iconTint: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    testTag: String = "braidTextField",
    onTextChange: ((String) -> Unit)? = null,
) {
    // Unlike the current overload, this one passes hasClear = true. Moving callers to the
    // replacement switches that flag to false for them.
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
        onValueChange = onValueChange,
        onClear = onClear,
        clearContentDescription = clearContentDescription,
        alwaysShowLabel = alwaysShowLabel,
        trailingIcon = trailingIcon,
        iconTint = iconTint,
        testTag = testTag,
        onTextChange = onTextChange,
        hasClear = true
    )
}
// endregion TextField
