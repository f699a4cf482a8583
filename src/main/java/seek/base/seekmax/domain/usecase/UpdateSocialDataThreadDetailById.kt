/*
 * Forwards a social-data change for a thread to the thread detail repository, wrapping the param's
 * id and socialData in ThreadDetailParams.UpdateSocialData and running the update inside
 * withSeekDispatcher.
 */
package seek.base.seekmax.domain.usecase

import seek.base.core.data.DataResult
import seekmaxparams.SocialDataUpdate
import threaddetail.ThreadDetailParams
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.community.thread.ThreadDetail

class UpdateSocialDataThreadDetailById(
    private val threadDetailRepository: MutableRepository<DataResult<ThreadDetail>, ThreadDetailParams>,
) {
    suspend fun update(param: SocialDataUpdate): Unit =
        withSeekDispatcher {
            // Nothing is returned; exceptions from update reach the caller.
            threadDetailRepository.update(
                ThreadDetailParams.UpdateSocialData(
                    param.id,
                    param.socialData,
                ),
            )
        }
}
