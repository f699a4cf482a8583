package seek.base.profile.domain.usecase.profilephoto

import seek.base.common.repository.Repository
import seek.base.common.repository.toStringParam
import seek.base.common.threading.withDispatcher
import seek.base.profile.domain.model.profilephoto.ImageData

class ProcessProfilePhoto internal constructor(
    private val photoProcessingRepository: Repository<ImageData>
) {

    /**
     * The string is wrapped as a string param, and the repository fetch runs inside
     * withDispatcher.
     */
    suspend fun perform(param: String): ImageData = withDispatcher { photoProcessingRepository.get(param.toStringParam()) }
}
