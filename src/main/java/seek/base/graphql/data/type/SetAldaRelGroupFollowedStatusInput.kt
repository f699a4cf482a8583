package seek.base.graphql.data.type

/**
 * Follows or unfollows a community group for the signed-in viewer.
 */
data class SetAldaRelGroupFollowedStatusInput(
    val zone: Any,
    val groupId: String,
    val followed: Boolean,
)
