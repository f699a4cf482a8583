package createthread

/**
 * Where an image attached to a new thread is to be uploaded.
 */
data class ThreadAttachmentUpload(
    val uploadUrl: String,
)
