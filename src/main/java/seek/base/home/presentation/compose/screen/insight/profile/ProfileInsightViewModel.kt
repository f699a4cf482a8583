/*
 * Loads the profile insight once when created, turns it into a data state and tracks that it was
 * shown; a failure becomes an error state. After that, taps either change the sheet inside the
 * data state or navigate. Both navigators are resolved lazily, only when a tap needs them.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.home.domain.model.insight.profile.CareerFeedAldaNiaData
import seek.base.home.domain.usecases.insight.GetCareerFeedAldaNia
import seek.base.home.presentation.R
import seek.base.home.presentation.tracking.AldaNiaDisplayed

/**
 * How the candidate's profile performed over the last days: each activity and its count (one can
 * be explained in a sheet), and what to do next: make the profile more visible, or keep it up to
 * date when it already is.
 */
class ProfileInsightViewModel(
    private val getCareerFeedAldaNia: GetCareerFeedAldaNia,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val mainTabNavigator: Lazy<MainTabNavigator>,
    private val urlNavigator: Lazy<UrlNavigator>,
    private val trackingTool: TrackingTool,
) : MviViewModel<ProfileState, ProfileInsightAction, ProfileInsightNavigation>() {

    private val mutableState = MutableStateFlow<ProfileState>(ProfileState.LoadingState)
    override val state: StateFlow<ProfileState> = mutableState

    init {
        // Tracking is reached only after the insight has loaded and the data state is set, so a
        // failed load sends no displayed event.
        launchSafely(onException = { mutableState.value = ProfileState.ErrorState(it.errorReason) }) {
            val insight = getCareerFeedAldaNia()
            mutableState.value = insight.toDataState()
            trackingTool.track(AldaNiaDisplayed(insight.durationInDays, insight.profileVisibilityId, insight.activities))
        }
    }

    override fun handleEvent(event: ProfileInsightAction) {
        when (event) {
            ProfileInsightAction.CloseTapped -> navigate(ProfileInsightNavigation.Close)
            is ProfileInsightAction.OpenActivitySheet -> updateData { it.copy(activitySheetData = event.data) }
            ProfileInsightAction.CloseActivitySheet -> updateData { it.copy(activitySheetData = null) }
            ProfileInsightAction.UpdateProfileVisibilityTapped ->
                navigate(ProfileInsightNavigation.OpenProfileVisibility(TrackingContext()))
            ProfileInsightAction.UpdateProfileTapped ->
                navigate(ProfileInsightNavigation.OpenProfileScreen(mainTabNavigator.value))
            // The learn more address is read from the profile visibility privacy endpoint at tap
            // time. The page opens with an empty title.
            ProfileInsightAction.LearnMoreTapped -> navigate(
                ProfileInsightNavigation.OpenLearnMoreScreen(
                    url = URL(getPrivacyEndpoint.execute(PrivacyLinkType.PROFILE_VISIBILITY_PRIVACY)),
                    screenTrackingName = "profile_insight_learn_more",
                    urlDestinations = urlNavigator.value,
                    screenTitle = "",
                )
            )
        }
    }

    /**
     * update applies the change against the latest value; a state that is not a data state is
     * returned unchanged.
     */
    private fun updateData(change: (ProfileState.DataState) -> ProfileState.DataState) =
        mutableState.update { (it as? ProfileState.DataState)?.let(change) ?: it }

    /**
     * Each activity's label becomes its title. The visibility flag picks both the suggestion and
     * its button text: one pair for a public profile, another for any other visibility.
     */
    private fun CareerFeedAldaNiaData.toDataState() = ProfileState.DataState(
        summaryLabel = label,
        activities = activities.map { ProfileActivity(it.count, it.label, it.description) },
        visibilityName = profileVisibilityName,
        isPublicVisibility = isPublicVisibility,
        suggestionText = StringResource(
            if (isPublicVisibility) R.string.home_profile_insight_entry_info_keep else R.string.home_profile_insight_entry_info_maximize
        ),
        suggestionActionText = StringResource(
            if (isPublicVisibility) R.string.home_profile_insight_entry_cta_update else R.string.home_profile_insight_entry_cta_update_visibility
        ),
    )
}
