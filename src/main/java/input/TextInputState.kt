package input

import androidx.compose.ui.Modifier
import seek.braid.compose.components.FieldTone

/**
 * A form field's text, its tone (critical while its check fails) and the length its counter counts
 * to. A read-only field shows its text and takes no edits.
 */
data class TextInputState(
    val text: String = "",
    val tone: FieldTone = FieldTone.Neutral,
    val maxLength: Int? = null,
    private val readOnly: Boolean = false,
) {
    fun isReadOnly(): Boolean = readOnly

    fun modifier(): Modifier = Modifier
}
