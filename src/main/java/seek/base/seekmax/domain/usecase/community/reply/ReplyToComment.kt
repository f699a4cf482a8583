package seek.base.seekmax.domain.usecase.community.reply

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Posts the viewer's reply to a comment of a community thread; gives the new reply's id.
 */
class ReplyToComment(
    private val commentReplyRepository: MutableRepository<String, Pair<String, String>>
) {
    suspend operator fun invoke(commentId: String, content: String): String =
        withSeekDispatcher { commentReplyRepository.updateAndGet(commentId to content) }
}
