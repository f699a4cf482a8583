/*
 * Represents a newly created thread as a ThreadPost. It passes its own id, author, description,
 * category, date label and attachments up to the parent and fills the rest with fixed values.
 * Comment and like counts start at zero, formatted as "0". Moderation status, moderation reason,
 * highlighted comment and last-edited label are all null. It also keeps attachmentsToUpload, which
 * ThreadPost does not receive.
 */
package createthread

import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.Attachment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.community.SocialData

data class CreateThreadSummary(
    override val id: String,
    override val author: Author,
    override val description: String,
    override val category: Category,
    override val creationDateShortLabel: String,
    override val attachments: List<Attachment>?,
    val attachmentsToUpload: List<ThreadAttachmentUpload>?
) : ThreadPost(
    id = id,
    author = author,
    description = description,
    category = category,
    socialData = SocialData.Thread(
        comments = CalreMex(
            count = 0,
            formatted = "0"
        ),
        likes = CalreMex(
            count = 0,
            formatted = "0"
        )
    ),
    creationDateShortLabel = creationDateShortLabel,
    attachments = attachments,
    moderationStatus = null,
    highlightedComment = null,
    lastEditedDateShortLabel = null,
    moderationReason = null
)
