package questionstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An option as a question screen shows it, and whether it is picked.
 */
@Parcelize
data class OptionState(
    val text: String,
    val selected: Boolean,
    val id: String,
    val imageUrl: String?,
) : Parcelable
