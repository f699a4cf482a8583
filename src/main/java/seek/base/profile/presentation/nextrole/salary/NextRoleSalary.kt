/*
 * Runs the salary expectation screen. The activity hosts one screen whose route carries the
 * tracking context, the screen renders NextRoleSalaryView, and the view model loads the profile
 * into editable SalaryItem rows. Events edit one row by country code. Save validates every amount
 * and sends them all in one next-role update, and both a successful save and Close leave through
 * CloseAvailability. The state flow is the only shared state: its loading, saving and two error
 * fields decide what the view shows.
 */
package seek.base.profile.presentation.nextrole.salary

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.SalaryType
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole
import seek.base.profile.presentation.nextrole.availability.CloseAvailability

/**
 * Hosts the salary expectation screen.
 */
class NextRoleSalaryActivity : MviActivity() {
    override val screens = setOf(NextRoleSalaryScreen())

    override val navigationRoute: NavigationRoute<NextRoleSalaryRouteArgs> = NextRoleSalaryScreen.route

    companion object {
        /**
         * Stores the args under the same route the activity starts on, so the screen reads them
         * back with that route's getArgs.
         */
        fun createBundle(trackingContext: TrackingContext): Bundle =
            Bundle().also { NextRoleSalaryScreen.route.putArgs(NextRoleSalaryRouteArgs(trackingContext), it) }
    }
}

data class NextRoleSalaryRouteArgs(val trackingContext: TrackingContext) : RouteArgs

/**
 * The salary the candidate expects in each country they have one for: an amount (blank for none)
 * and how often it is paid.
 */
class NextRoleSalaryScreen : MviScreen<NextRoleSalaryState, NextRoleSalaryEvent, Any>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_next_role_salary_edit"

    @Composable
    override fun resolveViewModel(scope: Scope): NextRoleSalaryViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: NextRoleSalaryState, emit: (NextRoleSalaryEvent) -> Unit) {
        NextRoleSalaryView(state, emit)
    }

    companion object {
        val route: NavigationRoute<NextRoleSalaryRouteArgs> =
            navigationRoute<NextRoleSalaryRouteArgs>("profileNextRoleSalary", DefaultNavigationTransitionSet())
    }
}

/** One country's expected salary as typed, with how often it is paid and its currency. */
@Parcelize
data class SalaryItem(
    val countryCode: String,
    val countryName: String,
    val currencyCode: String,
    val amount: String,
    val salaryType: SalaryType,
    val isInvalid: Boolean = false,
) : Parcelable

/**
 * isLoading starts true so the view shows a spinner until the first load ends. loadError replaces
 * the form, while saveError is shown under it and is cleared by the next edit.
 */
@Parcelize
data class NextRoleSalaryState(
    val salaries: List<SalaryItem> = emptyList(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val loadError: ErrorReason? = null,
    val saveError: ErrorReason? = null,
) : MviComponent2

sealed class NextRoleSalaryEvent : MviEvent {
    data class AmountChanged(val countryCode: String, val amount: String) : NextRoleSalaryEvent()
    data class SalaryTypeChosen(val countryCode: String, val salaryType: SalaryType) : NextRoleSalaryEvent()
    data object Save : NextRoleSalaryEvent()
    data object Close : NextRoleSalaryEvent()
}

/**
 * The candidate's salary expectations; Save sends them (an amount must be a whole number, a blank
 * one clears that country's) and closes the screen; a failed save keeps it with its error.
 */
class NextRoleSalaryViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateNextRole: UpdateNextRole,
) : MviViewModel<NextRoleSalaryState, NextRoleSalaryEvent, Any>() {

    init {
        NextRoleSalaryScreen.route.getArgs(savedStateHandle)
    }

    override val state = MutableStateFlow(NextRoleSalaryState())

    /**
     * Refreshes the profile before reading its first emitted value, so the rows reflect the
     * current preferences. A country with no amount gets an empty string, which the field shows
     * blank. On failure the state is rebuilt with no rows and with the load error.
     */
    init {
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val profile = getProfile().first()
                state.value = NextRoleSalaryState(
                    salaries = profile.salaryPreferences.orEmpty().map {
                        SalaryItem(it.country.countryCode, it.country.name, it.currencyCode, it.amount.orEmpty(), it.salaryType)
                    },
                    isLoading = false,
                )
            },
            onError = { state.value = NextRoleSalaryState(isLoading = false, loadError = it.errorReason) },
        )
    }

    override fun handleEvent(event: NextRoleSalaryEvent) {
        when (event) {
            is NextRoleSalaryEvent.AmountChanged -> change(event.countryCode) { it.copy(amount = event.amount, isInvalid = false) }
            is NextRoleSalaryEvent.SalaryTypeChosen -> change(event.countryCode) { it.copy(salaryType = event.salaryType) }
            NextRoleSalaryEvent.Save -> save()
            NextRoleSalaryEvent.Close -> navigate(CloseAvailability)
        }
    }

    private fun change(countryCode: String, update: (SalaryItem) -> SalaryItem) {
        // Only rows with a matching country code change; an unknown code leaves the list as it is.
        // Any edit clears the save error.
        state.value = state.value.copy(salaries = state.value.salaries.map { if (it.countryCode == countryCode) update(it) else it }, saveError = null)
    }

    private fun save() {
        val current = state.value
        // Ignores Save before the load ends or while a save is running, so a double tap sends one
        // update.
        if (current.isLoading || current.isSaving) return
        // A row is invalid when its amount is not blank and, once trimmed, is not a whole number
        // of zero or more. For example " 85000 " passes and "" passes as no amount, while "85k",
        // "85.5" and "-5" fail. Any failure marks those rows and returns here without sending.
        val checked = current.salaries.map { it.copy(isInvalid = it.amount.isNotBlank() && it.amount.trim().toLongOrNull()?.takeIf { n -> n >= 0 } == null) }
        if (checked.any { it.isInvalid }) {
            state.value = current.copy(salaries = checked)
            return
        }
        // The rows sent come from the checked snapshot, so edits made while saving show on screen
        // but are not part of this update. A blank amount is sent as null, and the pay period is
        // sent by its enum name.
        state.value = current.copy(isSaving = true, saveError = null)
        launchWithErrorHandling(
            block = {
                updateNextRole(
                    NextRoleUpdate.SalaryPreferences(
                        checked.map { NextRoleUpdate.Salary(it.countryCode, it.amount.trim().toLongOrNull(), it.salaryType.name) },
                    ),
                )
                navigate(CloseAvailability)
            },
            onError = { state.value = state.value.copy(isSaving = false, saveError = it.errorReason) },
        )
    }
}
