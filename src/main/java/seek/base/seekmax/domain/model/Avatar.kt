package seek.base.seekmax.domain.model

/**
 * The candidate's avatar in the career hub: its image, when there is one.
 */
data class Avatar(val imageUrl: String?)
