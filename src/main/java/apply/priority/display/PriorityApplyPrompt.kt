package apply.priority.display

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the candidate is asked after pressing "show strong interest" on an application: to confirm
 * it (verified candidates), or that the application can't be prioritised yet.
 */
sealed class PriorityApplyPrompt : Parcelable {
    @Parcelize
    data class MarkPrioritizedDialog(
        val jobId: String,
        val applicationRequestId: String,
        val advertiser: String,
    ) : PriorityApplyPrompt()

    @Parcelize
    data class NotPrioritized(
        val jobId: String,
        val applicationRequestId: String,
        val advertiser: String,
    ) : PriorityApplyPrompt()
}
