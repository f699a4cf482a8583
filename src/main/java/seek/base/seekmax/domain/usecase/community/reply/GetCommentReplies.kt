/*
 * Fetches one comment's replies from the replies repository, once, as a RepliesCollection.
 */
package seek.base.seekmax.domain.usecase.community.reply

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.community.reply.RepliesCollection

/**
 * A comment's first replies, by the comment's id.
 */
class GetCommentReplies(
    private val repliesRepository: Repository<RepliesCollection>
) {
    /**
     * Only the comment id is passed, with no cursor; the result's lastCursor and hasNext tell
     * whether more replies exist.
     */
    suspend operator fun invoke(commentId: String): RepliesCollection =
        withSeekDispatcher { repliesRepository.get(RepositoryParam.RepositoryIdParam(commentId)) }
}
