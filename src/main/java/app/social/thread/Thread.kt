/*
 * Declares only abstract properties, so each concrete thread supplies every value itself. The
 * nullable ones (attachments, poll, unread, liked and keyword tags) may be absent on a given
 * thread, and readers must handle null.
 */
package app.social.thread

import seek.base.seekmax.domain.model.Attachment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.Poll
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.community.SocialData

/**
 * A community thread as lists show it.
 */
abstract class Thread {
    abstract val id: String
    abstract val author: Author
    abstract val description: String
    abstract val category: Category
    abstract val socialData: SocialData.Thread
    /**
     * A ready-made label. Nothing here formats a date, so implementers supply the text exactly as
     * it is shown.
     */
    abstract val creationDateShortLabel: String
    abstract val attachments: List<Attachment>?
    abstract val poll: Poll?
    abstract val hasUnreadPosts: Boolean?
    abstract val liked: Boolean?
    abstract val keywordTags: List<String>?
}
