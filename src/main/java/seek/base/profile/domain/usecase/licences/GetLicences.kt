package seek.base.profile.domain.usecase.licences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The candidate's licences and certifications, from the profile and each later change.
 */
class GetLicences(
    private val getProfile: GetProfileUseCase,
) {
    operator fun invoke(): Flow<List<Licence>> = getProfile().map { it.licences }
}
