/*
 * Holds what the personal details screen shows and what it can send: Loading while the profile is
 * fetched or after that fetch fails, or the editable Form, whose field errors, saving flag and
 * save failure are set by PersonalDetailsViewModel. The events are the screen's inputs, and that
 * view model handles each of them.
 */
package seek.base.profile.presentation.personaldetails

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.personaldetails.CountryCallingCode

/**
 * The personal details screen: loading (or failed to load), or the form.
 */
sealed class PersonalDetailsState {

    /**
     * A null error means the load is still running. A non-null one means it failed, and
     * RetryPressed starts it again.
     */
    data class Loading(val error: ErrorReason? = null) : PersonalDetailsState()

    /**
     * The form as edited: the email address and home location are kept as loaded.
     */
    data class Form(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val countryCallingCode: CountryCallingCode?,
        val emailAddress: String,
        val currentLocation: Location?,
        val firstNameError: StringOrRes? = null,
        val lastNameError: StringOrRes? = null,
        val phoneNumberError: StringOrRes? = null,
        val isSaving: Boolean = false,
        val saveError: ErrorReason? = null,
    ) : PersonalDetailsState()
}

sealed class PersonalDetailsEvent {
    data class FirstNameChanged(val value: String) : PersonalDetailsEvent()
    data class LastNameChanged(val value: String) : PersonalDetailsEvent()
    data class PhoneNumberChanged(val value: String) : PersonalDetailsEvent()
    data object CallingCodePressed : PersonalDetailsEvent()
    data class CallingCodeSelected(val countryCallingCode: CountryCallingCode) : PersonalDetailsEvent()
    data object SavePressed : PersonalDetailsEvent()
    data object RetryPressed : PersonalDetailsEvent()
}
