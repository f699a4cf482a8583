/*
 * Provides a text field composable through two public overloads that both hand their arguments to
 * InternalGenericField, which maps them onto BaseField. Apart from its deprecation, the older
 * overload differs only in passing its onClick callback into the focus slot and setting
 * legacyFocus to true. The newer overload takes a separate onFocusEnter and sets legacyFocus to
 * false. InternalGenericField turns isInteractive into BaseField's readOnly flag, falls back to
 * the neutral tone when tone is null, and supplies a clear icon only when an onClear callback
 * exists.
 */
package seek.braid.compose.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import seek.braid.compose.components.fields.internal.BaseField
import localisation.getLocalisedStrings
import seek.braid.compose.theme.Icons

/**
 * Callers who pass onClick here also have it given to BaseField as the onFocus callback. When
 * moving to the newer overload, pass that handler as onFocusEnter if focus should still trigger
 * it.
 */
@Deprecated(
    message = "Use the overload with onFocusEnter instead",
    replaceWith = ReplaceWith("GenericField(onFocusEnter = () -> Unit)")
)
@Composable
fun GenericField(
    value: String,
    enabled: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    isInteractive: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    actions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    testTag: String = "braidGenericField",
    onClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
) {
    // The click handler also serves as the focus-enter handler in this overload
    InternalGenericField(
        value,
        enabled,
        label,
        placeholder,
        prefix,
        suffix,
        tone,
        isInteractive,
        options,
        actions,
        isError,
        testTag,
        onClick,
        onTrailingClick,
        onClick,
        onClear,
        true,
    )
}

/**
 * Focus and click callbacks stay separate here, so a null onFocusEnter leaves BaseField without a
 * focus callback even when onClick is set.
 */
@Composable
fun GenericField(
    value: String,
    enabled: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    isInteractive: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    actions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    testTag: String = "braidGenericField",
    onClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    onFocusEnter: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
) {
    // Arguments are passed by position, so their order must match InternalGenericField's parameter
    // list, and the final false selects the non-legacy focus mode.
    InternalGenericField(
        value,
        enabled,
        label,
        placeholder,
        prefix,
        suffix,
        tone,
        isInteractive,
        options,
        actions,
        isError,
        testTag,
        onClick,
        onTrailingClick,
        onFocusEnter,
        onClear,
        false,
    )
}

/**
 * Every parameter except value and legacyFocus has a default, so each caller must state the focus
 * mode. Enabled defaults to false here and in both overloads, so a field is disabled unless true
 * is passed.
 */
@Composable
fun InternalGenericField(
    value: String,
    enabled: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    isInteractive: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    actions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    testTag: String = "braidGenericField",
    onClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    onFocusEnter: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    legacyFocus: Boolean,
) {
    // For example, isInteractive = false with tone = null reaches BaseField as readOnly = true and
    // tone = FieldTone.Neutral.
    BaseField(
        value = value,
        readOnly = !isInteractive,
        label = label,
        placeholder = placeholder,
        tone = tone ?: FieldTone.Neutral,
        enabled = enabled,
        keyboardOptions = options,
        keyboardActions = actions,
        onFocus = onFocusEnter,
        isError = isError,
        prefix = prefix,
        trailingIcon = onClear?.let { Icons.Clear },
        trailingIconContentDescription = getLocalisedStrings().current.clear,
        // The safe call makes the clear action a no-op when no onClear is given. The clear icon
        // is also null in that case, while the clear label is always passed.
        onTrailingIconClick = { onClear?.invoke() },
        testTagName = testTag,
    )
}
