package seek.base.seekmax.domain.usecase

import commentlike.CommentLikeParam
import commentlike.CommentLikeStatus
import outcome.Outcome
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

public class SetCommentLikedStatus(
  private val repository: MutableRepository<Outcome<CommentLikeStatus>, CommentLikeParam>
) {
  /**
   * Both calls run inside withSeekDispatcher, so update always finishes before get reads the current
   * status.
   */
  public suspend fun execute(param: CommentLikeParam): Outcome<CommentLikeStatus> {
    return withSeekDispatcher {
      // Apply the new liked status, then read back the repository's current value.
      repository.update(param)
      repository.get()
    }
  }
}
