package seek.base.profile.domain.model

import java.io.Serializable

/**
 * Serializable right-to-work choice with plain and formatted descriptions; verificationUrl may be
 * null.
 */
data class RightToWorkOption(
    val id: String,
    val description: String,
    val formattedDescription: String,
    val verificationUrl: String?
) : Serializable
