/*
 * Shows the profile's insights in their own activity: the search and view counts, each with a
 * tooltip that explains it, and a list of employer activities. ProfileInsightsViewModel collects
 * the profile flow for as long as it lives, rebuilds the page from the insights on each emission,
 * and tracks the section display only on the first. Presses on counts, tooltips and activities
 * become events that set or clear the selected tooltip or are tracked, and the close event
 * finishes the screen. createBundle puts the tracking context into the extras, and the view model
 * reads it back through the route.
 */
package seek.base.profile.presentation.profileinsights.compose

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.profile.insights.AldaNiaState
import app.profile.insights.ProfileActivity
import app.profile.insights2.AldaNiaTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.coroutines.launchSafely
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.aldania.AldaNiaActivity2
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profile.presentation.common.ProfileLoadingOrError

/**
 * The two counts of the insights a tooltip explains.
 */
enum class ProfileInsightsTooltip {
    SEARCH_COUNT,
    VIEW_COUNT,
}

/**
 * What the insights screen is opened with.
 */
data class ProfileInsightsRouteArgs(val trackingContext: TrackingContext) : RouteArgs

/**
 * What the insights screen's parts send.
 */
sealed class ProfileInsightsEvent : MviEvent {
    /**
     * Carries which count was pressed. The page stores it as selectedTooltip, and the screen shows
     * the matching text.
     */
    data class TooltipPressed(val tooltip: ProfileInsightsTooltip) : ProfileInsightsEvent()
    data object TooltipDismissed : ProfileInsightsEvent()
    /**
     * Sent by any activity row; it is only tracked and does not navigate.
     */
    data object ActivityPressed : ProfileInsightsEvent()
    /**
     * Also sent by the error view's action, so a failed load closes the screen.
     */
    data object ClosePressed : ProfileInsightsEvent()
}

/**
 * The profile's insights: how often it appeared in employers' searches, how often it was viewed, and
 * what employers did with it.
 */
class ProfileInsightsViewModel(
    savedStateHandle: SavedStateHandle,
    getProfile: GetProfileUseCase,
    private val tracker: AldaNiaTracker,
) : MviViewModel<AldaNiaState, ProfileInsightsEvent, ProfileEditNavigation>() {

    /**
     * Read once at construction. The tracking context it holds goes into every tracker call.
     */
    private val args: ProfileInsightsRouteArgs = ProfileInsightsScreen.route.getArgs(savedStateHandle)

    /**
     * Stays Loading until the first profile arrives or the flow fails.
     */
    private val mutableState = MutableStateFlow<AldaNiaState>(AldaNiaState.Loading)

    override val state: StateFlow<AldaNiaState> = mutableState

    /**
     * Guards the display tracking so later profile emissions do not report it again.
     */
    private var tracked = false

    init {
        // A failure in the flow turns the state into Error, which the screen shows with a close
        // action.
        viewModelScope.launchSafely({ mutableState.value = AldaNiaState.Error(it.errorReason) }) {
            // collect keeps running, so each new profile replaces the whole page.
            getProfile().collect { profile ->
                val insights = profile.insights2
                // Missing insights give zero counts and no activities.
                mutableState.value = AldaNiaState.Page(
                    searchImpressionCount = insights?.searchImpressionCount ?: 0,
                    viewCount = insights?.viewCount ?: 0,
                    activities = insights?.activities.orEmpty().map { it.toProfileActivity() },
                )
                if (!tracked) {
                    tracked = true
                    // The tracker gets the raw counts, which may be null, rather than the zeros
                    // shown.
                    tracker.trackSectionDisplayed(args.trackingContext, insights?.viewCount, insights?.searchImpressionCount)
                }
            }
        }
    }

    override fun handleEvent(event: ProfileInsightsEvent) {
        // Read once before the when. While loading or on error it is null, and the tracking calls
        // are skipped.
        val page = state.value as? AldaNiaState.Page
        when (event) {
            is ProfileInsightsEvent.TooltipPressed -> {
                // Tracks with the counts the page shows before opening the tooltip.
                page?.let { tracker.trackTooltipPressed(event.tooltip, args.trackingContext, it.viewCount, it.searchImpressionCount) }
                // Only a Page can hold a tooltip; other states are left unchanged.
                mutableState.update { (it as? AldaNiaState.Page)?.copy(selectedTooltip = event.tooltip) ?: it }
            }
            ProfileInsightsEvent.TooltipDismissed -> mutableState.update { (it as? AldaNiaState.Page)?.copy(selectedTooltip = null) ?: it }
            ProfileInsightsEvent.ActivityPressed -> page?.let { tracker.trackActivityPressed(args.trackingContext, it.viewCount, it.searchImpressionCount) }
            ProfileInsightsEvent.ClosePressed -> requestNavigation(ProfileEditNavigation.Finish)
        }
    }

    /**
     * Turns each activity into its source label, a description and the date's long label. A sent
     * job joins the advertiser name and job title with " - ", leaving out missing parts. Both
     * present give "A - B", only a title gives "B", and neither gives an empty text.
     */
    private fun AldaNiaActivity2.toProfileActivity(): ProfileActivity = when (this) {
        is AldaNiaActivity2.JobSent -> ProfileActivity(sourceLabel, listOfNotNull(advertiser?.name, job?.title).joinToString(" - "), date.longLabel)
        is AldaNiaActivity2.MessageSent -> ProfileActivity(sourceLabel, advertiser?.name.orEmpty(), date.longLabel)
        is AldaNiaActivity2.ResumeDownloaded -> ProfileActivity(sourceLabel, advertiser?.name.orEmpty(), date.longLabel)
    }
}

/**
 * The insights: the two counts (each with its tooltip) and the employers' activities.
 */
object ProfileInsightsScreen : MviScreen<AldaNiaState, ProfileInsightsEvent, ProfileEditNavigation>() {

    val route: NavigationRoute<ProfileInsightsRouteArgs> = navigationRoute("profile_insights", ProfileInsightsRouteArgs::class)

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_insights"

    @Composable
    override fun Render(state: AldaNiaState, emit: (ProfileInsightsEvent) -> Unit) {
        val page = state as? AldaNiaState.Page
        if (page == null) {
            // There is no retry here; the error view's action closes the screen.
            ProfileLoadingOrError((state as? AldaNiaState.Error)?.errorReason) { emit(ProfileInsightsEvent.ClosePressed) }
            return
        }
        // A scrolling Column rather than a lazy list, so every activity row is composed at once.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.profile_insights_title), style = MaterialTheme.typography.headlineSmall)
            // Pressing a count opens its tooltip.
            Text(
                stringResource(R.string.profile_insights_search_count, page.searchImpressionCount),
                Modifier.clickable { emit(ProfileInsightsEvent.TooltipPressed(ProfileInsightsTooltip.SEARCH_COUNT)) },
            )
            Text(
                stringResource(R.string.profile_insights_view_count, page.viewCount),
                Modifier.clickable { emit(ProfileInsightsEvent.TooltipPressed(ProfileInsightsTooltip.VIEW_COUNT)) },
            )
            page.activities.forEach { activity ->
                Column(Modifier.fillMaxWidth().clickable { emit(ProfileInsightsEvent.ActivityPressed) }) {
                    Text(activity.sourceLabel, style = MaterialTheme.typography.titleMedium)
                    Text(activity.description)
                    Text(activity.date)
                }
            }
        }
        // The dialog text follows the selected count, and both ways of leaving it clear the
        // selection.
        page.selectedTooltip?.let { tooltip ->
            AlertDialog(
                onDismissRequest = { emit(ProfileInsightsEvent.TooltipDismissed) },
                confirmButton = { TextButton(onClick = { emit(ProfileInsightsEvent.TooltipDismissed) }) { Text(stringResource(R.string.profile_edit_ok)) } },
                text = {
                    Text(stringResource(if (tooltip == ProfileInsightsTooltip.SEARCH_COUNT) R.string.profile_insights_search_tooltip else R.string.profile_insights_view_tooltip))
                },
            )
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<AldaNiaState, ProfileInsightsEvent, ProfileEditNavigation> =
        koinViewModel<ProfileInsightsViewModel>(scope = scope)
}

/**
 * The profile's insights; started with the extras of [createBundle].
 */
class ProfileInsightsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(ProfileInsightsScreen)

    override val navigationRoute: NavigationRoute<*> = ProfileInsightsScreen.route

    companion object {
        fun createBundle(trackingContext: TrackingContext): Bundle =
            Bundle().apply { ProfileInsightsScreen.route.putArgs(ProfileInsightsRouteArgs(trackingContext), this) }
    }
}
