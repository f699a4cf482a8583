/*
 * Shows the references of one reference check and sends the user to a reference's details, to the
 * add-reference dialog, or away. The route carries the check's id, flow origin and tracking
 * context. ReferencesListViewModel reads them back, keeps listening to the profile and puts that
 * check's references into ReferencesListState on each emission. ReferencesListView draws the state
 * and turns taps into events, and handleEvent maps each event to exactly one
 * ReferencesListNavigation. Details open through the details screen's alternate route in the same
 * navigation graph, so referencesListActivityScreens holds both screens.
 */
package seek.base.profile.presentation.references.list

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.coroutines.launchSafely
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.references.Reference
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.references.addreference.AddReferenceDialog
import seek.base.profile.presentation.references.details.ReferenceDetailsRouteArgs
import seek.base.profile.presentation.references.details.ReferenceDetailsScreen
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.TopStartNavActionType

/**
 * The route of the references list and the extras that open [ReferencesListActivity] on it.
 */
object ReferencesListNavigator {
    /**
     * Built once; create hands back this same instance, so the arguments that createBundle writes
     * and the view model reads go through one route.
     */
    private val route: NavigationRoute<ReferencesListRouteArgs> = navigationRoute("profile_references_list", ReferencesListRouteArgs::class)

    fun create(): NavigationRoute<ReferencesListRouteArgs> = route
}

/**
 * Writes the route arguments into a fresh Bundle, used as the activity's start extras.
 */
fun ReferencesListActivity.Companion.createBundle(referenceCheckId: String, flowOrigin: FlowOrigin, trackingContext: TrackingContext): Bundle =
    Bundle().apply { ReferencesListNavigator.create().putArgs(ReferencesListRouteArgs(referenceCheckId, flowOrigin, trackingContext), this) }

/**
 * The screens of [ReferencesListActivity]: the list, and the details of a reference in it.
 */
@Suppress("UNCHECKED_CAST")
fun referencesListActivityScreens(): Set<MviScreen<MviComponent2, MviEvent, NavigationAction>> =
    setOf(ReferencesListScreen, ReferenceDetailsScreen()) as Set<MviScreen<MviComponent2, MviEvent, NavigationAction>>

/**
 * The references of one reference check.
 */
@Parcelize
data class ReferencesListState(
    val references: @RawValue List<Reference>? = null,
    val error: ErrorReason? = null,
) : MviComponent2

/**
 * What the references list's items and buttons send.
 */
sealed class ReferencesListEvent : MviEvent {
    data class ReferencePressed(val reference: Reference) : ReferencesListEvent()
    data object AddReferencePressed : ReferencesListEvent()
    data object ClosePressed : ReferencesListEvent()
}

/**
 * Where the references list goes: a reference's details, adding one, or back.
 */
sealed class ReferencesListNavigation : NavigationAction {
    /**
     * Uses the alternate details route with BACK, so the details screen labels its top button back
     * and its view model's fallback read picks up these arguments.
     */
    data class OpenDetails(val reference: Reference, val trackingContext: TrackingContext) : ReferencesListNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                ReferenceDetailsScreen.referenceDetailsAlternateRoute.createRoute(ReferenceDetailsRouteArgs(reference, trackingContext, TopStartNavActionType.BACK)),
            )
        }
    }

    data class AddReference(val trackingContext: TrackingContext) : ReferencesListNavigation() {
        override fun navigate(navController: NavController) {
            // The dialog needs a fragment manager, so nothing is shown when the controller's
            // context is not a FragmentActivity.
            val activity = navController.context as? androidx.fragment.app.FragmentActivity ?: return
            // The dialog is tagged with its class name.
            AddReferenceDialog.newInstance(trackingContext).show(activity.supportFragmentManager, AddReferenceDialog::class.java.name)
        }
    }

    data object Close : ReferencesListNavigation() {
        override fun navigate(navController: NavController) {
            // Follows the same rule as the details screen's back: pop, or finish the activity if
            // nothing could be popped.
            if (!navController.popBackStack()) (navController.context as? android.app.Activity)?.finish()
        }
    }
}

/**
 * The references of the reference check the list opened on, as the profile holds them.
 */
class ReferencesListViewModel(
    savedStateHandle: SavedStateHandle,
    getProfile: GetProfileUseCase,
) : MviViewModel<ReferencesListState, ReferencesListEvent, ReferencesListNavigation>() {

    private val args = ReferencesListNavigator.create().getArgs(savedStateHandle)

    private val mutableState = MutableStateFlow(ReferencesListState())

    override val state: StateFlow<ReferencesListState> = mutableState

    init {
        // A failure replaces the state with one holding only the error, so references go back to
        // null and the view shows the error.
        viewModelScope.launchSafely({ mutableState.value = ReferencesListState(error = it.errorReason) }) {
            // Each profile emission replaces the whole state, which also clears an earlier error.
            // With checks "a" and "b" and referenceCheckId "b", the list shows b's references;
            // with no match it shows an empty list.
            getProfile().collect { profile ->
                mutableState.value = ReferencesListState(profile.referenceChecks.firstOrNull { it.id == args.referenceCheckId }?.references.orEmpty())
            }
        }
    }

    override fun handleEvent(event: ReferencesListEvent) {
        when (event) {
            is ReferencesListEvent.ReferencePressed -> navigate(ReferencesListNavigation.OpenDetails(event.reference, args.trackingContext))
            ReferencesListEvent.AddReferencePressed -> navigate(ReferencesListNavigation.AddReference(args.trackingContext))
            ReferencesListEvent.ClosePressed -> navigate(ReferencesListNavigation.Close)
        }
    }
}

/**
 * The references: each with its referee and their role, and the action to add one.
 */
@Composable
fun ReferencesListView(state: ReferencesListState, emit: (ReferencesListEvent) -> Unit) {
    val references = state.references
    // Null means the list is still loading or the load failed. ProfileLoadingOrError gets the
    // error, which is null while loading, and closing sends ClosePressed.
    if (references == null) {
        ProfileLoadingOrError(state.error) { emit(ReferencesListEvent.ClosePressed) }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.profile_references_navigation_heading), style = MaterialTheme.typography.headlineSmall)
        // Each row is clickable as a whole and sends the reference it shows. An empty list leaves
        // only the heading and the add button.
        references.forEach { reference ->
            Column(Modifier.fillMaxWidth().clickable { emit(ReferencesListEvent.ReferencePressed(reference)) }) {
                Text(reference.refereeFullName, style = MaterialTheme.typography.titleMedium)
                Text("${reference.refereeRoleTitle}, ${reference.organisationName}")
            }
        }
        Button(onClick = { emit(ReferencesListEvent.AddReferencePressed) }) { Text(stringResource(R.string.profile_references_add_title)) }
    }
}

/**
 * The references of one reference check.
 */
object ReferencesListScreen : MviScreen<ReferencesListState, ReferencesListEvent, ReferencesListNavigation>() {
    /**
     * The one route this screen answers to, the same instance that createBundle writes.
     */
    override val routes: List<NavigationRoute<*>> = listOf(ReferencesListNavigator.create())

    override val screenTrackingName: String
        @Composable get() = "profile_references_list"

    @Composable
    override fun Render(state: ReferencesListState, emit: (ReferencesListEvent) -> Unit) = ReferencesListView(state, emit)

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ReferencesListState, ReferencesListEvent, ReferencesListNavigation> =
        koinViewModel<ReferencesListViewModel>(scope = scope)
}
