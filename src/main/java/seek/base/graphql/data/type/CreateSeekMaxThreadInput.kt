package seek.base.graphql.data.type

/**
 * A new community thread for the signed-in viewer: its text and the group (topic) it is posted in.
 */
data class CreateSeekMaxThreadInput(
    val zone: Any,
    val description: String,
    val groupId: String,
)
