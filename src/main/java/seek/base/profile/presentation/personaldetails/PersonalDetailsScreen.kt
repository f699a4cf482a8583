/*
 * Renders the personal details screen from its state. While loading, it shows a loading-or-error
 * view whose retry emits RetryPressed. Once the form is there, it lays out the name and phone
 * fields, a calling code button, the email and any home location inside the shared edit form. Each
 * field reports changes as events and takes its error from the state, so validation lives in the
 * view model that Koin supplies.
 */
package seek.base.profile.presentation.personaldetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.common.ProfileTextField
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The candidate's name, phone (with its calling code) and email address, from the profile or from
 * the apply flow ([origin]).
 */
class PersonalDetailsScreen(
    private val origin: FlowOrigin = FlowOrigin.PROFILE,
) : MviScreen<PersonalDetailsState, PersonalDetailsEvent, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_personal_details"

    @Composable
    override fun Render(state: PersonalDetailsState, emit: (PersonalDetailsEvent) -> Unit) {
        when (state) {
            is PersonalDetailsState.Loading -> ProfileLoadingOrError(state.error) { emit(PersonalDetailsEvent.RetryPressed) }
            is PersonalDetailsState.Form -> ProfileEditForm(
                title = stringResource(R.string.profile_personal_details_title),
                isSaving = state.isSaving,
                saveError = state.saveError,
                onSave = { emit(PersonalDetailsEvent.SavePressed) },
            ) {
                ProfileTextField(stringResource(R.string.profile_personal_details_first_name), state.firstName, state.firstNameError, { emit(PersonalDetailsEvent.FirstNameChanged(it)) })
                ProfileTextField(stringResource(R.string.profile_personal_details_last_name), state.lastName, state.lastNameError, { emit(PersonalDetailsEvent.LastNameChanged(it)) })
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedButton(onClick = { emit(PersonalDetailsEvent.CallingCodePressed) }) {
                        // Shows the chosen calling code, or a prompt text when none is chosen yet.
                        // Pressing it only emits CallingCodePressed; the choice itself is not made
                        // here.
                        Text(state.countryCallingCode?.countryCallingCode ?: stringResource(R.string.profile_personal_details_calling_code))
                    }
                }
                ProfileTextField(stringResource(R.string.profile_personal_details_phone_number), state.phoneNumber, state.phoneNumberError, { emit(PersonalDetailsEvent.PhoneNumberChanged(it)) })
                // The email is shown as plain text with no field or change event, so this screen
                // cannot edit it.
                Text(stringResource(R.string.profile_personal_details_email, state.emailAddress))
                // The home location line appears only when the state has one.
                state.currentLocation?.let { Text(stringResource(R.string.profile_personal_details_home_location, it.description)) }
            }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<PersonalDetailsState, PersonalDetailsEvent, NavigationAction> =
        koinViewModel<PersonalDetailsViewModel>(scope = scope)

    companion object {
        // Unlike the next-role routes, this route is built from the args class and no transition
        // set is passed.
        val route: NavigationRoute<PersonalDetailsRouteArgs> = navigationRoute("profile_personal_details", PersonalDetailsRouteArgs::class)
    }
}
