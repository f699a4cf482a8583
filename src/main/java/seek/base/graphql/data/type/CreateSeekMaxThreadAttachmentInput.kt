package seek.base.graphql.data.type

/**
 * A file to attach to a new community thread: its kind and its name.
 */
data class CreateSeekMaxThreadAttachmentInput(
    val type: SeekMaxAttachmentType,
    val filename: String,
)
