/*
 * Streams one comment from the thread detail repository, looked up by the id stored under
 * KEY_COMMENT_ID in the search params. Each repository emission maps to a ThreadComment pairing
 * that comment with the thread author's id, or to null when the result is not a success or the
 * comment is absent.
 */
package seek.base.seekmax.domain.usecase

import comment.ThreadComment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import seek.base.core.data.DataResult
import seek.base.common.domain.coroutines.mapOnDomain
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.community.thread.ThreadDetail
import usecase.StreamUseCase

class GetThreadCommentDetail(
    private val threadDetailRepository: Repository<DataResult<ThreadDetail>>,
) : StreamUseCase<ThreadComment?> {

    override suspend fun stream(param: RepositoryParam): Flow<ThreadComment?> =
        withSeekDispatcher {
            // Only RepositoryParam.SearchParams is accepted; any other param type throws instead of
            // emitting.
            val args = (param as? RepositoryParam.SearchParams)?.params
                ?: throw IllegalArgumentException("invalid param type, expected as type T")
            // A missing or non-String id yields a flow of one null without touching the
            // repository.
            val id = args[KEY_COMMENT_ID] as? String ?: return@withSeekDispatcher flowOf(null)

            threadDetailRepository.stream().mapOnDomain { result ->
                when (result) {
                    is DataResult.Success -> {
                        val threadDetail = result.data
                        // find returns the first match, so with duplicate ids the earliest comment
                        // wins.
                        val comment = threadDetail.comments.comments.find { comment -> comment.id == id }
                        if (comment == null) {
                            null
                        } else {
                            // authorId is the thread author's id, not necessarily the comment's
                            // author.
                            ThreadComment(
                                authorId = threadDetail.author.id,
                                threadComment = comment,
                            )
                        }
                    }
                    else -> null
                }
            }
        }

    companion object {
        internal const val KEY_COMMENT_ID = "KEY_COMMENT_ID"
    }
}
