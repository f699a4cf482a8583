package seek.base.graphql.data.type

/**
 * Likes or unlikes a module for the signed-in viewer.
 */
data class SetSeekMaxModuleLikedStatusInput(
    val zone: Any,
    val moduleId: String,
    val liked: Boolean,
)
