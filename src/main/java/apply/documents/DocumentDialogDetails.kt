package apply.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The documents step's dialog (a validation prompt): its title and message.
 */
@Parcelize
data class DocumentDialogDetails(
    val title: String,
    val message: String,
) : Parcelable
