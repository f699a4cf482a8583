/*
 * Saves a chosen profile visibility. The chosen id is looked up among the onboarding state's
 * options, then sent to the profile visibility repository, and the resolved option is then written
 * back as the state's current option. All of this runs inside withSeekDispatcher.
 */
package seek.base.onboarding.domain.usecase.profilevisibility

import onboarding.OnboardingState
import onboarding.OnboardingVisibilityOption
import profile.visibility.ProfileVisibility2
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.UpdateProfileVisibility2Input

class SaveProfileVisibilityUseCase(
    private val stateRepository: MutableRepository<OnboardingState, OnboardingState>,
    private val profileVisibility2Repository: MutableRepository<Unit, UpdateProfileVisibility2Input>,
) {

    suspend fun perform(param: ProfileVisibility2): Unit = withSeekDispatcher {
        val onboardingState = stateRepository.get()
        // An option id that isn't among the known options becomes an option named after its id
        val visibilityOption = param.option?.let { option ->
            onboardingState.allVisibilityOptions.find { it.id == option }
                ?: OnboardingVisibilityOption(option, option)
        }

        // A null option skips the profile update, but the state write below still runs and sets
        // the current option to null.
        visibilityOption?.let {
            profileVisibility2Repository.update(UpdateProfileVisibility2Input(visibilityOption.id))
        }

        stateRepository.update(onboardingState.copy(currentVisibilityOption = visibilityOption))
    }

}
