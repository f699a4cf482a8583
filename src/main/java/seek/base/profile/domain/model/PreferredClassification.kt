package seek.base.profile.domain.model

import java.io.Serializable

/**
 * Serializable chosen classification carrying exactly one nested subclassification.
 */
data class PreferredClassification(
    val id: Int,
    val description: String,
    val preferredSubClassification: PreferredSubClassification
) : Serializable
