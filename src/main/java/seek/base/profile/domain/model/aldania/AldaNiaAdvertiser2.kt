package seek.base.profile.domain.model.aldania

import java.io.Serializable

/**
 * The employer behind an insight activity.
 */
data class AldaNiaAdvertiser2(
    val id: String,
    val name: String,
) : Serializable
