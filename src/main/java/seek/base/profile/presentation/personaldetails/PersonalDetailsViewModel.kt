/*
 * Loads the profile into an editable form, applies each edit event to it, and on save validates
 * the fields, sends the trimmed details and closes the screen. All changes go through one
 * MutableStateFlow that starts as Loading and becomes Form only after a load succeeds, so edits
 * that arrive before then are dropped. The calling code comes back from the picker through the
 * saved state: processSavedState reads it and feeds it in as a CallingCodeSelected event. Retry
 * fetches the profile again and discards any edits.
 */
package seek.base.profile.presentation.personaldetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import seek.base.common.coroutines.launchSafely
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.personaldetails.PersonalDetails
import seek.base.profile.domain.model.personaldetails.UpdateProfilePersonalDetailsInput
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.personaldetails.CountryCallingCode
import seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode.CountryCallingCodeRouteArgs
import seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode.CountryCallingCodeScreen
import androidx.navigation.NavController
import seek.base.profile.domain.usecase.personaldetails.UpdateProfilePersonalDetails
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileEditNavigation

/**
 * Edits the candidate's name and phone (with its calling code). The names are required and at most
 * [MAX_NAME_LENGTH] long; a phone number takes digits and spaces only. A failed save keeps the form
 * and shows why.
 */
class PersonalDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfileUseCase: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateProfilePersonalDetails: UpdateProfilePersonalDetails,
) : MviViewModel<PersonalDetailsState, PersonalDetailsEvent, NavigationAction>() {

    /**
     * Starts as Loading so the screen shows progress until the load in init replaces it.
     */
    private val mutableState = MutableStateFlow<PersonalDetailsState>(PersonalDetailsState.Loading())

    override val state: StateFlow<PersonalDetailsState> = mutableState

    init {
        load()
    }

    private fun load() {
        mutableState.value = PersonalDetailsState.Loading()
        // A failure in either the refresh or the read leaves Loading with the reason, which the
        // screen can retry.
        viewModelScope.launchSafely({ mutableState.value = PersonalDetailsState.Loading(it.errorReason) }) {
            refreshProfile()
            // first() takes only the first profile the flow gives after the refresh, so later
            // profile changes do not overwrite the form being edited.
            val profile = getProfileUseCase().first()
            val details = profile.personalDetails
            // When the profile has no personal details, the text fields are empty. The saved
            // calling code wins, then the default one, then null.
            mutableState.value = PersonalDetailsState.Form(
                firstName = details?.firstName.orEmpty(),
                lastName = details?.lastName.orEmpty(),
                phoneNumber = details?.phoneNumber.orEmpty(),
                countryCallingCode = details?.countryCallingCode ?: details?.defaultCountryCallingCode,
                emailAddress = profile.emailAddress,
                currentLocation = profile.currentLocation,
            )
        }
    }

    override fun handleEvent(event: PersonalDetailsEvent) {
        // Each text edit clears only its own field's error, so messages on the other fields stay
        // until the next save.
        when (event) {
            is PersonalDetailsEvent.FirstNameChanged -> updateForm { it.copy(firstName = event.value, firstNameError = null) }
            is PersonalDetailsEvent.LastNameChanged -> updateForm { it.copy(lastName = event.value, lastNameError = null) }
            is PersonalDetailsEvent.PhoneNumberChanged -> updateForm { it.copy(phoneNumber = event.value, phoneNumberError = null) }
            // The picker route gets the current code's id, or null when there is no form yet or no
            // code is set.
            PersonalDetailsEvent.CallingCodePressed -> requestNavigation(
                OpenCallingCodes((state.value as? PersonalDetailsState.Form)?.countryCallingCode?.id),
            )
            is PersonalDetailsEvent.CallingCodeSelected -> updateForm { it.copy(countryCallingCode = event.countryCallingCode) }
            PersonalDetailsEvent.SavePressed -> save()
            PersonalDetailsEvent.RetryPressed -> load()
        }
    }

    /**
     * Applies the change only to a Form. In Loading the event is dropped rather than building a
     * form from nothing.
     */
    private fun updateForm(change: (PersonalDetailsState.Form) -> PersonalDetailsState.Form) {
        mutableState.update { if (it is PersonalDetailsState.Form) change(it) else it }
    }

    /**
     * The calling code picked in the picker, once back from it.
     */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Clearing the result before handling it keeps a later call from applying the same code
        // twice.
        SavedStateResults.get(savedStateHandle, CountryCallingCode::class)?.let { code ->
            SavedStateResults.set(savedStateHandle, CountryCallingCode::class, null)
            handleEvent(PersonalDetailsEvent.CallingCodeSelected(code))
        }
    }

    private fun save() {
        // Without a loaded form there is nothing to save.
        val form = state.value as? PersonalDetailsState.Form ?: return
        // All three checks run together so every failing field shows its message at once. For
        // example, a blank first name and the phone "12-34" give two messages on one press.
        val validated = form.copy(
            firstNameError = nameError(form.firstName),
            lastNameError = nameError(form.lastName),
            phoneNumberError = phoneNumberError(form.phoneNumber),
        )
        // Any error stops the save. The form keeps the errors, and isSaving is left as it was.
        if (validated.firstNameError != null || validated.lastNameError != null || validated.phoneNumberError != null) {
            mutableState.value = validated
            return
        }
        // A previous saveError is cleared as the new attempt starts.
        mutableState.value = validated.copy(isSaving = true, saveError = null)
        // On failure the form keeps the user's input and shows the reason.
        viewModelScope.launchSafely({ error -> updateForm { it.copy(isSaving = false, saveError = error.errorReason) } }) {
            // Sends the values trimmed: "  Ann  " is saved as "Ann". A blank phone is sent as
            // null, and then no calling code is sent either.
            updateProfilePersonalDetails(
                UpdateProfilePersonalDetailsInput(
                    personalDetails = PersonalDetails(
                        firstName = form.firstName.trim(),
                        lastName = form.lastName.trim(),
                        phoneNumber = form.phoneNumber.trim().ifEmpty { null },
                        countryCallingCode = form.countryCallingCode.takeIf { form.phoneNumber.isNotBlank() },
                        defaultCountryCallingCode = null,
                    ),
                    emailAddress = form.emailAddress,
                    currentLocation = form.currentLocation,
                ),
            )
            // Runs only after the update returns, so a failure skips both this and the close.
            updateForm { it.copy(isSaving = false) }
            requestNavigation(ProfileEditNavigation.Close)
        }
    }

    companion object {
        /**
         * Counted after trimming, so 50 letters with spaces around them pass and 51 letters fail.
         */
        const val MAX_NAME_LENGTH = 50

        /**
         * Blank is checked first, so an empty or all-space name always reports required, never too
         * long.
         */
        internal fun nameError(name: String): StringOrRes? = when {
            name.isBlank() -> StringResource(R.string.profile_edit_error_required)
            name.trim().length > MAX_NAME_LENGTH -> StringResource(R.string.profile_edit_error_too_long)
            else -> null
        }

        /**
         * The phone is optional, so blank passes. Otherwise only digits and spaces are allowed
         * after trimming: "123 456" passes and "+1 234" fails on the plus.
         */
        internal fun phoneNumberError(phoneNumber: String): StringOrRes? =
            if (phoneNumber.isNotBlank() && !phoneNumber.trim().all { it.isDigit() || it == ' ' }) {
                StringResource(R.string.profile_personal_details_error_phone_number)
            } else {
                null
            }
    }
}

/**
 * Opens the calling code picker on [selectedId].
 */
class OpenCallingCodes(private val selectedId: String?) : NavigationAction {
    /**
     * Builds the picker route from the id and pushes it on the back stack.
     */
    override fun navigate(navController: NavController) {
        navController.navigate(CountryCallingCodeScreen.route.createRoute(CountryCallingCodeRouteArgs(selectedId)))
    }
}
