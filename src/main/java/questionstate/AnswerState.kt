package questionstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An answer as a question screen shows it.
 */
@Parcelize
data class AnswerState(
    val id: String,
    val text: String,
    val imageUrl: String?,
) : Parcelable
