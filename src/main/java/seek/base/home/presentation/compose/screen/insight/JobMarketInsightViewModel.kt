/*
 * Holds the insight screen's state, which in each of its forms carries the role and location in
 * use, and turns taps into tracking, a search or navigation. The first load uses the route
 * arguments. A role and location handed back by the preferences screen are loaded in their place.
 * Close passes on whichever are current. Each load sets a loading state first, then a data or an
 * error state.
 */
package seek.base.home.presentation.compose.screen.insight

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import searchparams.SharedSearchParamsState
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.home.domain.usecases.insight.GetCareerFeedInsights
import seek.base.home.presentation.compose.screen.preferences.JobPreferencesNavigationData
import seek.base.home.presentation.tracking.MarketInsightDisplayed
import seek.base.home.presentation.tracking.MarketInsightErrored
import seek.base.home.presentation.tracking.MarketInsightSearchPressed
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * The job market of the role and location the screen opens with: the ads posted over time. The
 * role and location can be changed on the job preferences screen; the screen then shows theirs,
 * and hands them back to the home feed when it closes. View jobs searches the role in its location.
 */
class JobMarketInsightViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCareerFeedInsights: GetCareerFeedInsights,
    private val trackingTool: TrackingTool,
    private val sharedSearchParamsState: SharedSearchParamsState,
) : MviViewModel<InsightState, InsightAction, InsightNavigation>() {

    /**
     * Read once from the saved state handle; they seed only the first state and the first load.
     */
    private val args = JobMarketInsightScreen.route.getArgs(savedStateHandle)

    private val mutableState = MutableStateFlow<InsightState>(
        InsightState.Loading(args.roleId, args.roleName, args.locationId, args.location)
    )
    override val state: StateFlow<InsightState> = mutableState

    init {
        load(args.roleId, args.roleName, args.locationId, args.location)
    }

    override fun handleEvent(event: InsightAction) {
        // Read once, so every branch uses the role and location of the state as it was when the
        // event arrived.
        val current = mutableState.value
        when (event) {
            is InsightAction.ViewJobTapped -> {
                trackingTool.track(MarketInsightSearchPressed(event.actionText))
                // The shared search parameters are set before navigating, with the role name as
                // keywords and the location as where.
                sharedSearchParamsState.setSearchParams(SearchParamsDomainModel(keywords = current.roleName, where = current.location))
                navigate(InsightNavigation.OpenSearchResults(TrackingContext()))
            }
            InsightAction.CloseTapped -> navigate(
                InsightNavigation.Close(current.roleId, current.roleName, current.locationId, current.location)
            )
            InsightAction.EditPreferenceTapped -> navigate(
                InsightNavigation.OpenJobPreferences(current.roleId, current.roleName, current.locationId, current.location)
            )
            // Only a data state carries a service token; in any other state the event is not
            // tracked.
            InsightAction.JobMarketInsightDisplayed ->
                (current as? InsightState.HasData)?.let { trackingTool.track(MarketInsightDisplayed(it.serviceToken)) }
            InsightAction.JobMarketInsightErrored -> trackingTool.track(MarketInsightErrored())
        }
    }

    /** The role and location the job preferences screen saved, when it handed them back. */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // The result is cleared right after it is read, so the same role and location are not
        // loaded again the next time saved state is processed.
        val saved = SavedStateResults.get(savedStateHandle, JobPreferencesNavigationData::class) ?: return
        SavedStateResults.set(savedStateHandle, JobPreferencesNavigationData::class, null)
        load(saved.roleId, saved.roleName, saved.locationId, saved.location)
    }

    /**
     * Example: the preferences screen hands back a new role. The state turns to loading with it,
     * then to data, or to an error state that keeps the role, so close still returns it.
     */
    private fun load(roleId: String, roleName: String, locationId: String, location: String) {
        mutableState.value = InsightState.Loading(roleId, roleName, locationId, location)
        launchSafely(
            onException = { mutableState.value = InsightState.Error(roleId, roleName, locationId, location, it.errorReason) },
        ) {
            val insight = getCareerFeedInsights(roleId, locationId)
            mutableState.value = InsightState.HasData(
                roleId = roleId,
                roleName = roleName,
                locationId = locationId,
                location = location,
                insightData = insight,
                serviceToken = insight.serviceToken,
            )
        }
    }
}
