package seek.base.seekmax.domain.usecase

import commentlike.CommentLikeParam
import commentlike.CommentLikeStatus
import outcome.Outcome
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withDispatcher

public class SetCommentLikedStatus(
  private val repository: MutableRepository<Outcome<CommentLikeStatus>, CommentLikeParam>
) {
  /**
   * Both calls run inside withDispatcher, so update always finishes before get reads the current
   * status.
   */
  public suspend fun execute(param: CommentLikeParam): Outcome<CommentLikeStatus> {
    return withDispatcher {
      // Apply the new liked status, then read back the repository's current value.
      repository.update(param)
      repository.get()
    }
  }
}
