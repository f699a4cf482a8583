/*
 * Parcelable UI states for priority apply. Pending holds the day count and link, and Marked holds
 * a formatted date.
 */
package apply.priority.display

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PriorityApplyUiState : Parcelable {
    @Parcelize data object NotEligible : PriorityApplyUiState()
    @Parcelize data object NotMarked : PriorityApplyUiState()
    @Parcelize data class Pending(val remainingDays: Int, val verificationCtaUrl: String) : PriorityApplyUiState()
    /**
     * The date is nullable and is passed through unchanged from the domain status.
     */
    @Parcelize data class Marked(val updatedAtFormattedDate: String?) : PriorityApplyUiState()
}
