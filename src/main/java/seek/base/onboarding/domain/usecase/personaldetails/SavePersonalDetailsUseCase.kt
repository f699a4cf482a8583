package seek.base.onboarding.domain.usecase.personaldetails

import onboarding.OnboardingState
import personaldetails.PersonalDetails
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.personaldetails.UpdateProfilePersonalDetailsInput
import seek.base.profile.domain.model.personaldetails.PersonalDetails as ProfilePersonalDetails

/**
 * Saves the names on the profile (its phone left as it is), then keeps them in the onboarding state.
 */
class SavePersonalDetailsUseCase(
    private val personalDetailsRepository: MutableRepository<Unit, UpdateProfilePersonalDetailsInput>,
    private val stateRepository: MutableRepository<OnboardingState, OnboardingState>,
) {
    suspend fun perform(param: PersonalDetails): Unit = withSeekDispatcher {
        val state = stateRepository.get()
        personalDetailsRepository.update(
            UpdateProfilePersonalDetailsInput(
                personalDetails = ProfilePersonalDetails(param.firstName, param.lastName, null, null, null),
                emailAddress = state.email,
            ),
        )
        stateRepository.update(state.copy(firstName = param.firstName, lastName = param.lastName))
    }
}
