/*
 * Validates a photo by a fetch from a Unit repository, with the string wrapped as a param.
 */
package seek.base.profile.domain.usecase.profilephoto

import kotlin.Unit
import seek.base.common.repository.Repository
import seek.base.common.repository.toStringParam
import seek.base.common.threading.withSeekDispatcher

class ValidateProfilePhoto internal constructor(
    private val photoValidationRepository: Repository<Unit>
) {

    suspend fun validatePhoto(param: String) {
        // The fetch result is discarded, so the method returns Unit.
        withSeekDispatcher { photoValidationRepository.get(param.toStringParam()) }
    }
}
