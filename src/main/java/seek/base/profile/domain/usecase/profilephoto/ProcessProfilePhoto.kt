package seek.base.profile.domain.usecase.profilephoto

import seek.base.common.repository.Repository
import seek.base.common.repository.toStringParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.profilephoto.ImageData

class ProcessProfilePhoto internal constructor(
    private val photoProcessingRepository: Repository<ImageData>
) {

    /**
     * The string is wrapped as a string param, and the repository fetch runs inside
     * withSeekDispatcher.
     */
    suspend fun perform(param: String): ImageData = withSeekDispatcher { photoProcessingRepository.get(param.toStringParam()) }
}
