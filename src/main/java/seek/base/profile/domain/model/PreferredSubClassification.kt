package seek.base.profile.domain.model

import java.io.Serializable

/**
 * Serializable id and description pair nested inside a PreferredClassification.
 */
data class PreferredSubClassification(
    val id: Int,
    val description: String
) : Serializable
