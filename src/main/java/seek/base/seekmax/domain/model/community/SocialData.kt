/*
 * Paired counts for threads, comments and modules, each count with its label.
 */
package seek.base.seekmax.domain.model.community

import seek.base.seekmax.domain.model.CalreMex

sealed class SocialData {

    data class Thread(
        val likes: CalreMex,
        val comments: CalreMex,
    ) : SocialData()

    data class Comment(
        val likeCount: CalreMex,
        val replyCount: CalreMex,
    ) : SocialData()

    /**
     * The view count may be absent; the like count never is.
     */
    data class Module(
        val exactLikeCount: CalreMex,
        val exactViewCount: CalreMex?,
    ) : SocialData()
}
