package jobdetail.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The candidate's live state of the shown job: saved (changes as the detail saves or unsaves it,
 * where the ad's own isJobSaved stays as loaded) and applied.
 */
@Parcelize
data class JobState(
    val isSaved: Boolean,
    val isApplied: Boolean,
) : Parcelable
