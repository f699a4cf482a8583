package seek.base.profile.data.aldania

import androidx.annotation.Keep

/**
 * The employer behind an insight activity (job sent, message sent, resume downloaded).
 */
@Keep
data class AldaNiaAdvertiser2(
    val id: String,
    val name: String
)
