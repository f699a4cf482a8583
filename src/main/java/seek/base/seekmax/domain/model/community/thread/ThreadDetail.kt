package seek.base.seekmax.domain.model.community.thread

import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.CommentsCollection
import seek.base.seekmax.domain.model.community.SocialData

/**
 * A community thread as its screen shows it: its post, counts, whether the viewer liked it and its
 * first page of comments.
 */
data class ThreadDetail(
    val id: String,
    val author: Author,
    val description: String,
    val socialData: SocialData.Thread,
    val createdTimeAgo: String,
    val comments: CommentsCollection,
    val isAuthorLikedPost: Boolean,
)
