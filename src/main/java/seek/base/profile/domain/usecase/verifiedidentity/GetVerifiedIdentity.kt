package seek.base.profile.domain.usecase.verifiedidentity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * How far the candidate's identity is verified, from the profile and each later change.
 */
class GetVerifiedIdentity(
    private val getProfile: GetProfileUseCase,
) {
    fun observe(): Flow<VerifiedIdentity2> = getProfile().map { it.verifiedIdentity }
}
