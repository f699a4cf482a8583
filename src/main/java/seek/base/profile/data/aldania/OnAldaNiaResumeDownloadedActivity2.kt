/*
 * Carries only an advertiser, and that value may be null.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class OnAldaNiaResumeDownloadedActivity2(
    val advertiser: AldaNiaAdvertiser2?
)
