/*
 * First reads the onboarding state, then refreshes the profile's personal details and reads them
 * back. This ensures the update carries the latest phone together with the state's email. The
 * names are copied into the kept state only after the update returns.
 */
package seek.base.onboarding.domain.usecase.personaldetails

import kotlinx.coroutines.flow.first
import onboarding.OnboardingState
import personaldetails.PersonalDetails
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.personaldetails.UpdateProfilePersonalDetailsInput
import seek.base.profile.domain.usecase.personaldetails.GetProfilePersonalDetails
import seek.base.profileshared.domain.usecase.RefreshProfilePersonalDetails
import seek.base.profile.domain.model.personaldetails.PersonalDetails as ProfilePersonalDetails

/**
 * Saves the names on the profile, sending its phone as the server holds it (a phone left out is
 * cleared), then keeps them in the onboarding state.
 */
class SavePersonalDetailsUseCase(
    private val personalDetailsRepository: MutableRepository<Unit, UpdateProfilePersonalDetailsInput>,
    private val stateRepository: MutableRepository<OnboardingState, OnboardingState>,
    private val refreshProfilePersonalDetails: RefreshProfilePersonalDetails,
    private val getProfilePersonalDetails: GetProfilePersonalDetails,
) {
    suspend fun perform(param: PersonalDetails): Unit = withSeekDispatcher {
        // The state is read before saving so that its email can be sent and its other fields kept
        // when the names are copied in.
        val state = stateRepository.get()
        refreshProfilePersonalDetails.perform()
        // Only the flow's first value is taken. When there are no details, the phone and calling
        // code are sent as null.
        val current = getProfilePersonalDetails.observe().first()?.personalDetails
        personalDetailsRepository.update(
            UpdateProfilePersonalDetailsInput(
                personalDetails = ProfilePersonalDetails(param.firstName, param.lastName, current?.phoneNumber, current?.countryCallingCode, null),
                emailAddress = state.email,
            ),
        )
        // Reached only when the update returns; if the update throws, the state keeps the old
        // names.
        stateRepository.update(state.copy(firstName = param.firstName, lastName = param.lastName))
    }
}
