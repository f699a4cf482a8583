package seek.base.profile.domain.usecase.profilevisibility

import kotlinx.coroutines.flow.first
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.ProfileVisibility2Statuses
import seek.base.profile.domain.model.UpdateProfileVisibility2Input
import seek.base.profile.domain.model.nextrole.UpdateApproachabilityInput
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * The candidate's visibility option and approachability as the profile holds them (fetched
 * again first).
 */
class GetProfileVisibility2Statuses(
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
) {
    suspend fun execute(): ProfileVisibility2Statuses? {
        refreshProfile()
        val profile = getProfile().first()
        return ProfileVisibility2Statuses(profile.profileVisibility2, profile.approachable)
    }
}

/**
 * Sets the candidate's visibility to the option with the given id.
 */
class UpdateProfileVisibility2(
    private val profileVisibility2Repository: MutableRepository<Unit, UpdateProfileVisibility2Input>,
) {
    suspend operator fun invoke(optionId: String) =
        withSeekDispatcher { profileVisibility2Repository.update(UpdateProfileVisibility2Input(optionId)) }
}

/**
 * Sets whether employers may approach the candidate.
 */
class UpdateApproachability(
    private val approachabilityRepository: MutableRepository<Unit, UpdateApproachabilityInput>,
) {
    suspend operator fun invoke(isApproachable: Boolean) =
        withSeekDispatcher { approachabilityRepository.update(UpdateApproachabilityInput(isApproachable)) }
}
