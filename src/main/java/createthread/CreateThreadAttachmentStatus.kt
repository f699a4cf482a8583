/*
 * Declares four deprecated attachment states: no attachment, pending, published with an optional
 * URI, or failed with a reason string.
 */
package createthread

import java.net.URI

@Deprecated("Use ModerationStatus instead")
interface CreateThreadAttachmentStatus {

    data object NoAttachment : CreateThreadAttachmentStatus

    data object Pending : CreateThreadAttachmentStatus

    data class Published(
        val uri: URI?
    ) : CreateThreadAttachmentStatus

    data class Failed(
        val failureReason: String
    ) : CreateThreadAttachmentStatus
}
