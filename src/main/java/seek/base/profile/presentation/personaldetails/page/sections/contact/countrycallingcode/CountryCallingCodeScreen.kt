/*
 * Shows a list of calling codes to pick from and returns the picked one to the screen that opened
 * it. The view model fetches the list when it is created and on retry. Render shows the loading or
 * error view while the list is empty and the list once it has entries. Picking emits Picked, which
 * the view model turns into ReturnCallingCode. That action writes the code into the previous back
 * stack entry's saved state and pops back, where the opener reads it, as PersonalDetailsViewModel
 * does in processSavedState.
 */
package seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.template.RouteArgs
import navresult.NavigationResult
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.coroutines.launchSafely
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.personaldetails.CountryCallingCode
import seek.base.profile.domain.usecase.personaldetails.GetCountryCallingCodes
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileLoadingOrError

/**
 * Picks the calling code of a phone number; the one picked goes back to the screen that opened it.
 */
class CountryCallingCodeScreen : MviScreen<CountryCallingCodeState, CountryCallingCodeEvent, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: CountryCallingCodeState, emit: (CountryCallingCodeEvent) -> Unit) {
        // An empty list covers three cases: loading, a failed load, and a load that returned
        // nothing. The error is null in the first and last, and the retry action reloads in each.
        if (state.codes.isEmpty()) return ProfileLoadingOrError(state.error) { emit(CountryCallingCodeEvent.Retry) }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.profile_personal_details_calling_code), style = MaterialTheme.typography.headlineSmall)
            LazyColumn {
                // Keys are the codes' ids, which LazyColumn requires to be unique within the list.
                items(state.codes, key = { it.id }) { code ->
                    Text(
                        code.description,
                        modifier = Modifier.fillMaxWidth().clickable { emit(CountryCallingCodeEvent.Picked(code)) }.padding(vertical = 12.dp),
                    )
                }
            }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<CountryCallingCodeState, CountryCallingCodeEvent, NavigationAction> =
        koinViewModel<CountryCallingCodeViewModel>(scope = scope)

    companion object {
        // The route declares its argument and result types, but the picked code itself travels
        // back under CountryCallingCode::class in SavedStateResults.
        val route: NavigationRouteWithResults<CountryCallingCodeRouteArgs, CountryCallingCodeResult> =
            navigationRoute("profile_country_calling_code", CountryCallingCodeRouteArgs::class, CountryCallingCodeResult::class)
    }
}

/**
 * Carries the id of the code selected when the picker opens, or null if there is none.
 */
data class CountryCallingCodeRouteArgs(val selectedId: String?) : RouteArgs

/**
 * The calling code picked, read back by the screen that opened the picker.
 */
data class CountryCallingCodeResult(val countryCallingCode: CountryCallingCode?) : NavigationResult

/**
 * Empty codes with a null error is the loading state, which load sets before each fetch.
 */
data class CountryCallingCodeState(val codes: List<CountryCallingCode> = emptyList(), val error: ErrorReason? = null)

sealed class CountryCallingCodeEvent {
    data class Picked(val countryCallingCode: CountryCallingCode) : CountryCallingCodeEvent()
    data object Retry : CountryCallingCodeEvent()
}

/**
 * Hands the picked code to the previous screen and goes back to it.
 */
class ReturnCallingCode(private val countryCallingCode: CountryCallingCode) : NavigationAction {
    override fun navigate(navController: NavController) {
        // If there is no previous entry, the code is not stored, but the picker is still popped.
        navController.previousBackStackEntry?.savedStateHandle?.let {
            SavedStateResults.set(it, CountryCallingCode::class, countryCallingCode)
        }
        navController.popBackStack()
    }
}

class CountryCallingCodeViewModel(
    private val getCountryCallingCodes: GetCountryCallingCodes,
) : MviViewModel<CountryCallingCodeState, CountryCallingCodeEvent, NavigationAction>() {

    private val mutableState = MutableStateFlow(CountryCallingCodeState())

    override val state: StateFlow<CountryCallingCodeState> = mutableState

    init {
        load()
    }

    private fun load() {
        // Resetting to the empty state first shows loading again on retry and clears the previous
        // error.
        mutableState.value = CountryCallingCodeState()
        // A failure keeps the list empty and records why, and Render shows that with the retry
        // action.
        viewModelScope.launchSafely({ mutableState.value = CountryCallingCodeState(error = it.errorReason) }) {
            mutableState.value = CountryCallingCodeState(getCountryCallingCodes())
        }
    }

    override fun handleEvent(event: CountryCallingCodeEvent) {
        when (event) {
            is CountryCallingCodeEvent.Picked -> requestNavigation(ReturnCallingCode(event.countryCallingCode))
            CountryCallingCodeEvent.Retry -> load()
        }
    }
}
