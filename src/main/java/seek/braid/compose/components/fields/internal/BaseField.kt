/*
 * Wraps a Material 3 outlined text field, mapping tone, texts, icons and focus callbacks onto it.
 * Focus is tracked in a remembered flag. The focus-change lambda updates that flag, the trailing
 * icon content reads it, and a collector on the shared interaction source checks it to report
 * focus again on presses. An optional focus requester is attached through the modifier and asked
 * for focus once after the first composition.
 */
package seek.braid.compose.components.fields.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation

import braid.fields.internal.colors as fieldColors
import braid.fields.internal.endIcon as trailingIconContent
import braid.fields.internal.label as labelContent
import braid.fields.internal.message as supportingTextContent
import braid.fields.internal.startIcon as leadingIconContent
import theme.BraidShapes
import theme.ShapeToken as IconTint
import theme.ThemeTokens.TextRoles.TextRoleInfo as DefaultIconTint

import seek.braid.compose.components.FieldTone
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import seek.braid.compose.theme.BraidIcon

/**
 * The caller controls the value: the field shows only what value holds. So when onValueChange is
 * null, typed text is dropped and the content stays the same.
 */
@Composable
internal fun BaseField(
    value: String,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tone: FieldTone = FieldTone.Neutral,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLines: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    requestFocusOnLoad: Boolean = false,
    onFocus: (() -> Unit)? = null,
    onBlur: (() -> Unit)? = null,
    isError: Boolean = false,
    onValueChange: ((String) -> Unit)? = null,
    prefix: String? = null,
    hasTrailing: Boolean = false,
    trailingAction: ((String) -> Unit)? = null,
    leadingIcon: BraidIcon? = null,
    iconTint: IconTint = DefaultIconTint,
    trailingIcon: BraidIcon? = null,
    trailingIconContentDescription: String? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    testTagName: String = "braidBaseField",
) {
    val fieldFocusRequester = remember { FocusRequester() }
    // Also passed to the trailing icon content, so that content recomposes when focus changes. Two
    // focused events in a row call onFocus only once, because the second finds the flag already
    // true.
    var isFocused by remember { mutableStateOf(false) }
    // Fires onFocus / onBlur only when the focus state actually changes
    val onFocusChange: (FocusState) -> Unit = remember(onFocus, onBlur) {
        { focusState: FocusState ->
            when {
                !isFocused && focusState.isFocused -> {
                    isFocused = true
                    onFocus?.invoke()
                }

                isFocused && !focusState.isFocused -> {
                    isFocused = false
                    onBlur?.invoke()
                }
            }
        }
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Keeps the latest onFocus visible to the long-running collector below without restarting it
    // when the caller passes a new lambda.
    val currentOnFocus by rememberUpdatedState(onFocus)
    // Keyed on the remembered source, so the collection starts once and runs until BaseField
    // leaves composition.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            // A press on an already focused field reports focus again
            if (interaction is PressInteraction.Release && isFocused) {
                currentOnFocus?.invoke()
            }
        }
    }

    // Keyed on Unit, so it runs only after the first composition; turning requestFocusOnLoad on
    // later does not request focus. Effects run after composition is applied, so the requester
    // modifier below is already attached when requestFocus is called.
    LaunchedEffect(Unit) {
        if (requestFocusOnLoad) {
            fieldFocusRequester.requestFocus()
        }
    }

    // The requester is attached only under the same flag that guards the requestFocus call above.
    val modify =
        if (requestFocusOnLoad) Modifier.focusRequester(fieldFocusRequester) else Modifier

    val customModifier = modify.onFocusChanged(onFocusChange)

    // Error text replaces supporting text when both are given. Critical tone forces the error
    // state even when isError is false. A null maxLines becomes Int.MAX_VALUE, which leaves the
    // line count unbounded.
    OutlinedTextField(
        value,
        { if (onValueChange != null) onValueChange.invoke(it) },
        customModifier.fillMaxWidth().testTag(testTagName),
        enabled,
        readOnly,
        label = labelContent(label, null),
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIconContent(leadingIcon, iconTint),
        trailingIcon = trailingIconContent(value, isFocused, tone, trailingIcon, trailingIconContentDescription, onTrailingIconClick),
        prefix = prefix?.let { { Text(it) } },
        supportingText = supportingTextContent(errorText ?: supportingText, readOnly),
        isError = isError || tone == FieldTone.Critical,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines ?: Int.MAX_VALUE,
        interactionSource = interactionSource,
        shape = BraidShapes.standard,
        colors = fieldColors(tone, iconTint),
    )
}
