/*
 * Wraps a single advertiser reference, which may be null.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class OnAldaNiaMessageSentActivity2(val advertiser: AldaNiaAdvertiser2?)
