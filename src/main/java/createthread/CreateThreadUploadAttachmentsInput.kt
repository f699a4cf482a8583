/*
 * Groups a thread id with the image URI strings and attachment uploads for that thread.
 */
package createthread

data class CreateThreadUploadAttachmentsInput(
    val threadId: String,
    val imageUriStrings: List<String>,
    val attachmentsToUpload: List<ThreadAttachmentUpload>
)
