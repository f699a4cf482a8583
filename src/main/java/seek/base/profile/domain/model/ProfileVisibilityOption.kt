package seek.base.profile.domain.model

import java.io.Serializable

/**
 * Serializable visibility choice given by an id, a name and a description.
 */
data class ProfileVisibilityOption(
    val id: String,
    val name: String,
    val description: String
) : Serializable
