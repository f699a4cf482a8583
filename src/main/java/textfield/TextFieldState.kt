package textfield

import validation.ValidationOptions

/**
 * A text field's starting text and the limits its errors tell of.
 */
data class TextFieldState(
    val initialValue: String,
    val validation: ValidationOptions,
)
