/*
 * Builds the insights section of the profile landing and opens the full insights activity from it.
 * The counts come from the AldaNia2 insights given at construction and are formatted once into the
 * two texts. The widget tracker is told when the section is built, and again when it is pressed,
 * just before navigation.
 */
package seek.base.profile.presentation.profileinsights

import app.profile.insights2.AldaNiaWidgetTracker
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ResourceProvider
import seek.base.profile.domain.model.aldania.AldaNia2
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsActivity
import seek.base.profile.presentation.xml.ProfileLandingContract
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Opens the profile's insights.
 */
class ProfileInsightsNavigator(private val router: SeekRouter) {
    /**
     * Starts ProfileInsightsActivity with extras holding the route arguments that the insights
     * view model reads back.
     */
    fun navigateToInsights(trackingContext: TrackingContext) =
        router.navigateTo(ProfileInsightsActivity::class.java, ProfileInsightsActivity.createBundle(trackingContext))
}

/**
 * The insights section of the landing: how often the profile appeared in searches and was viewed;
 * pressing it opens the insights.
 */
class ProfileLandingProfileInsightsViewModel(
    insights: AldaNia2,
    resourceProvider: ResourceProvider,
    private val trackingContext: TrackingContext,
    @Suppress("unused") private val flowOrigin: FlowOrigin,
    private val navigator: ProfileInsightsNavigator,
    private val widgetTracker: AldaNiaWidgetTracker,
) : BaseViewModel(), ProfileLandingContract {

    override val titleRes: Int = R.string.profile_insights_title

    private val viewCount: Int = insights.viewCount ?: 0

    /**
     * A missing view count is shown and tracked as 0. A missing search count is shown as 0 but
     * reaches the tracker as null.
     */
    private val searchAppearanceCount: Int? = insights.searchImpressionCount

    val searchCountText: String = resourceProvider.getString(R.string.profile_insights_search_count, searchAppearanceCount ?: 0)

    val viewCountText: String = resourceProvider.getString(R.string.profile_insights_view_count, viewCount)

    init {
        widgetTracker.trackWidgetLoaded(viewCount, searchAppearanceCount)
    }

    fun onInsightsClicked() {
        widgetTracker.trackWidgetPressed(viewCount, searchAppearanceCount)
        navigator.navigateToInsights(trackingContext)
    }
}
