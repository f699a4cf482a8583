/*
 * Carries a thread's edited text, category and attachment inputs.
 */
package createthread

import seek.base.seekmax.domain.model.category.Category

data class UpdateCreateThread(
    val description: String,
    val category: Category,
    val attachments: List<CreateThreadAttachmentInput>
)
