/*
 * Holds a source label and a date, plus three optional detail records that each default to null.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class AldaNiaActivity2(
    val sourceLabel: String,
    val date: SeekDateTime,
    val onAldaNiaJobSentActivity2: OnAldaNiaJobSentActivity2? = null,
    val onAldaNiaMessageSentActivity2: OnAldaNiaMessageSentActivity2? = null,
    val onAldaNiaResumeDownloadedActivity2: OnAldaNiaResumeDownloadedActivity2? = null
)
