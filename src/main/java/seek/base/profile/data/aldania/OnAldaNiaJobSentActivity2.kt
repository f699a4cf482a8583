/*
 * Holds an advertiser and a job, either of which may be null.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class OnAldaNiaJobSentActivity2(
    val advertiser: AldaNiaAdvertiser2?,
    val job: AldaNiaJob2?
)
