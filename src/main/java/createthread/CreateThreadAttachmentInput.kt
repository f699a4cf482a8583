/*
 * Pairs a file type with a filename for one thread attachment.
 */
package createthread

import seek.base.seekmax.domain.model.community.file.FileType

data class CreateThreadAttachmentInput(
    val type: FileType,
    val filename: String
)
