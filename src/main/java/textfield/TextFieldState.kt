package textfield

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import validation.ValidationOptions

/**
 * A text field's starting text and the limits its errors tell of.
 */
@Parcelize
data class TextFieldState(
    val initialValue: String,
    val validation: ValidationOptions,
) : Parcelable
