/*
 * A generic list screen for one profile section, chosen by ProfileSectionListKind. The view model
 * reads its route args back from the saved state, collects the profile and maps that section's
 * entries into items, with unconfirmed entries first. Pressing an item or add requests an
 * OpenSectionEntry, which starts the section's own edit activity with that activity's bundle; the
 * close event finishes the activity. Until the first profile arrives, or after a failure, items is
 * null and the screen shows loading or the error.
 */
package seek.base.profile.presentation.common

import android.content.Intent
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
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.coroutines.launchSafely
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.presentation.R
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleActivity
import seek.base.profile.presentation.education.EducationActivity
import seek.base.profile.presentation.licences.LicenceActivity
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The sections of the profile that open as a whole list: the career history, the education, the
 * licences.
 */
enum class ProfileSectionListKind(val titleRes: Int) {
    /**
     * Each kind carries the heading string shown at the top of its list.
     */
    CareerHistory(R.string.profile_section_career_history_heading),
    Education(R.string.profile_section_education_list_heading),
    Licences(R.string.profile_section_licences_heading),
}

/**
 * Which section list opens, for what.
 */
data class ProfileSectionListRouteArgs(
    val kind: ProfileSectionListKind,
    val trackingContext: TrackingContext,
    val flowOrigin: FlowOrigin,
) : RouteArgs

/**
 * One entry of a section list: its texts, and the id it is edited by (null for the add action).
 */
@Parcelize
data class ProfileSectionListItem(val id: String, val title: String, val subtitle: String?, val isUnconfirmed: Boolean) : android.os.Parcelable

/**
 * The entries of the section, or why they could not load.
 */
@Parcelize
data class ProfileSectionListState(
    val kind: ProfileSectionListKind,
    val items: List<ProfileSectionListItem>? = null,
    val error: ErrorReason? = null,
) : MviComponent2

/**
 * An entry pressed (to edit it), or the add action.
 */
sealed class ProfileSectionListEvent : MviEvent {
    /**
     * The whole item is carried so the navigation can read both its id and whether it is
     * unconfirmed.
     */
    data class ItemPressed(val item: ProfileSectionListItem) : ProfileSectionListEvent()
    data object AddPressed : ProfileSectionListEvent()
    /**
     * This event is sent by the action of the loading-or-error box.
     */
    data object ClosePressed : ProfileSectionListEvent()
}

/**
 * Opens the screen that edits an entry of a section list (a new one without an id).
 */
data class OpenSectionEntry(val kind: ProfileSectionListKind, val item: ProfileSectionListItem?, val trackingContext: TrackingContext, val flowOrigin: FlowOrigin) :
    NavigationAction {
    /**
     * Starts a new activity through the controller's context rather than navigating to a route in
     * this graph.
     */
    override fun navigate(navController: NavController) {
        val context = navController.context
        // A null item (the add action) gives a null id and the confirmed type; licences carry no
        // type at all.
        val (activityClass, extras) = when (kind) {
            // An item flagged as unconfirmed opens as RoleType.Unconfirmed; anything else opens as
            // Confirmed.
            ProfileSectionListKind.CareerHistory -> CareerHistoryRoleActivity::class.java to CareerHistoryRoleActivity.createBundle(
                item?.id, if (item?.isUnconfirmed == true) RoleType.Unconfirmed else RoleType.Confirmed, trackingContext, flowOrigin,
            )
            ProfileSectionListKind.Education -> EducationActivity::class.java to EducationActivity.createBundle(
                item?.id, if (item?.isUnconfirmed == true) QualificationType.Unconfirmed else QualificationType.Confirmed, trackingContext, flowOrigin,
            )
            ProfileSectionListKind.Licences -> LicenceActivity::class.java to LicenceActivity.createBundle(item?.id, trackingContext, flowOrigin)
        }
        // The extras come from each activity's own createBundle, so they match what that
        // activity's route reads back.
        context.startActivity(Intent(context, activityClass).putExtras(extras))
    }
}

/**
 * The entries of one section of the profile, as the profile holds them now.
 */
class ProfileSectionListViewModel(
    savedStateHandle: SavedStateHandle,
    getProfile: GetProfileUseCase,
) : MviViewModel<ProfileSectionListState, ProfileSectionListEvent, NavigationAction>() {

    /**
     * Reads back the args that createBundle wrote into the extras; the same route object both
     * writes and reads them.
     */
    private val args: ProfileSectionListRouteArgs = ProfileSectionListScreen.route.getArgs(savedStateHandle)

    /**
     * The state starts with no items and no error, which renders as the spinner.
     */
    private val mutableState = MutableStateFlow(ProfileSectionListState(args.kind))

    override val state: StateFlow<ProfileSectionListState> = mutableState

    init {
        // If loading or collecting throws, the error handler replaces the state with null items
        // and the failure's errorReason.
        viewModelScope.launchSafely({ mutableState.value = ProfileSectionListState(args.kind, error = it.errorReason) }) {
            // Each profile the use case emits rebuilds the items from scratch and clears any
            // earlier error.
            getProfile().collect { mutableState.value = ProfileSectionListState(args.kind, it.itemsOf(args.kind)) }
        }
    }

    override fun handleEvent(event: ProfileSectionListEvent) {
        when (event) {
            is ProfileSectionListEvent.ItemPressed -> requestNavigation(OpenSectionEntry(args.kind, event.item, args.trackingContext, args.flowOrigin))
            ProfileSectionListEvent.AddPressed -> requestNavigation(OpenSectionEntry(args.kind, null, args.trackingContext, args.flowOrigin))
            // Closing finishes the whole activity instead of popping back a screen.
            ProfileSectionListEvent.ClosePressed -> requestNavigation(ProfileEditNavigation.Finish)
        }
    }

    /**
     * For roles and qualifications, unconfirmed entries come before confirmed ones. For example,
     * one unconfirmed and two confirmed roles give [u, c1, c2].
     */
    private fun Profile.itemsOf(kind: ProfileSectionListKind): List<ProfileSectionListItem> = when (kind) {
        ProfileSectionListKind.CareerHistory ->
            unconfirmedRoles.map { ProfileSectionListItem(it.id, it.title.text, it.company.text, true) } +
                confirmedRoles.map { ProfileSectionListItem(it.id, it.title.text, it.company.text, false) }
        ProfileSectionListKind.Education ->
            unconfirmedQualifications.map { ProfileSectionListItem(it.id, it.qualificationName.text, it.institute.text, true) } +
                confirmedQualifications.map { ProfileSectionListItem(it.id, it.qualificationName.text, it.institute.text, false) }
        // Licences have no unconfirmed kind, and their subtitle is the issuing organisation.
        ProfileSectionListKind.Licences -> licences.map { ProfileSectionListItem(it.id, it.name.text, it.issuingOrganisation, false) }
    }
}

/**
 * A section of the profile as a whole list: its entries (pressing one edits it) and the add action.
 */
object ProfileSectionListScreen : MviScreen<ProfileSectionListState, ProfileSectionListEvent, NavigationAction>() {

    /**
     * The route name and args class pair with createBundle below, which writes these args into a
     * Bundle.
     */
    val route: NavigationRoute<ProfileSectionListRouteArgs> = navigationRoute("profile_section_list", ProfileSectionListRouteArgs::class)

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: ProfileSectionListState, emit: (ProfileSectionListEvent) -> Unit) {
        val items = state.items
        // Null items means the list is loading or failed, so that box is shown and nothing else.
        if (items == null) {
            // The box's action emits ClosePressed, so it finishes the activity rather than
            // reloading.
            ProfileLoadingOrError(state.error) { emit(ProfileSectionListEvent.ClosePressed) }
            return
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(state.kind.titleRes), style = MaterialTheme.typography.headlineSmall)
            // Each row is clickable across its full width and emits ItemPressed with its own item.
            items.forEach { item ->
                Column(Modifier.fillMaxWidth().clickable { emit(ProfileSectionListEvent.ItemPressed(item)) }) {
                    Text(item.title, style = MaterialTheme.typography.titleMedium)
                    item.subtitle?.let { Text(it) }
                }
            }
            // Add emits AddPressed, which opens the section's editor with no id.
            Button(onClick = { emit(ProfileSectionListEvent.AddPressed) }) { Text(stringResource(R.string.profile_section_list_add)) }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ProfileSectionListState, ProfileSectionListEvent, NavigationAction> =
        koinViewModel<ProfileSectionListViewModel>(scope = scope)

    /**
     * Activities such as CareerHistoryListActivity use this to build their start extras.
     */
    fun createBundle(kind: ProfileSectionListKind, trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
        Bundle().apply { route.putArgs(ProfileSectionListRouteArgs(kind, trackingContext, flowOrigin), this) }
}
