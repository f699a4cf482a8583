package seek.base.profile.data.profilephoto

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * Checks the photo at the URI of a string param; throws when it can't be used.
 */
class PhotoValidationRepository(private val imageValidator: ImageValidator) : Repository<Unit> {
    override suspend fun get(param: RepositoryParam) =
        imageValidator.validate((param as RepositoryParam.StringParam).value)
}
