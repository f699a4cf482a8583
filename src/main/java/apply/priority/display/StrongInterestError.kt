package apply.priority.display

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

/**
 * Showing strong interest in the application [applicationId] failed, with the message to show.
 */
@Parcelize
data class StrongInterestError(
    val applicationId: String,
    val error: StringOrRes,
) : Parcelable
