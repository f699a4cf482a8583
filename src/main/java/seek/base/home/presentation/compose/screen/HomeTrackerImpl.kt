/*
 * Turns each HomeTracker call into one event object sent to TrackingTool, with login and register
 * also notified to the AuthTracker. Most methods are stateless pass-throughs of their arguments
 * into event constructors or factory variants. The one piece of state, the recommendations flag,
 * lives as long as the instance, so a new tracker instance tracks recommendations again.
 */
package seek.base.home.presentation.compose.screen

import seek.base.auth.presentation.common.tracking.AuthTracker
import seek.base.auth.presentation.common.tracking.LoginPressed
import seek.base.auth.presentation.common.tracking.RegisterPressed
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.home.presentation.tracking.AiChatComponentDisplayed
import seek.base.home.presentation.tracking.AiChatComponentPressed
import seek.base.home.presentation.tracking.HomeCareerFeedDisplayed
import seek.base.home.presentation.tracking.HomeCompanySnippetViewed
import seek.base.home.presentation.tracking.HomeDisplayed
import seek.base.home.presentation.tracking.HomeFeedSearchFieldTapped
import seek.base.home.presentation.tracking.HomeMarketInsightImpression
import seek.base.home.presentation.tracking.HomeRecommendationsDisplayed
import seek.base.home.presentation.tracking.HomeSearchFormDisplayed
import seek.base.home.presentation.tracking.JobAdSnippetHidePressed
import seek.base.home.presentation.tracking.JobAdSnippetUnhidePressed
import seek.base.home.presentation.tracking.MarketInsightDialogPressed
import seek.base.home.presentation.tracking.PreferencesComponentPressed
import seek.base.jobs.presentation.compose.jobcard.tracking.JobCardListViewed

internal class HomeTrackerImpl(
  private val trackingTool: TrackingTool,
  private val authTracker: AuthTracker
) : HomeTracker {

  // Recommendations are tracked only once per tracker instance
  private var recommendationsDisplayed: Boolean = false
  /**
   * Two events go out in order: the generic LoginPressed through the tracking tool, then the auth
   * tracker's sign-in event; an exception from the first stops the second.
   */
  override suspend fun trackLoginPressed() {
    trackingTool.track(LoginPressed())
    authTracker.trackSignInPressed()
  }

  override suspend fun trackRegisterPressed() {
    trackingTool.track(RegisterPressed())
    authTracker.trackRegisterPressed()
  }

  /**
   * The five preference events share one event type and differ only by factory variant: opened,
   * dismissed, pressed, saved and edited.
   */
  override fun trackPreferencesComponentOpened() {
    trackingTool.track(PreferencesComponentPressed.opened())
  }

  override fun trackPreferencesComponentDismissed() {
    trackingTool.track(PreferencesComponentPressed.dismissed())
  }

  override fun trackPreferencesComponentPressed() {
    trackingTool.track(PreferencesComponentPressed.pressed())
  }

  override fun trackPreferencesComponentSaved() {
    trackingTool.track(PreferencesComponentPressed.saved())
  }

  /**
   * The tracking context is passed straight into the event, so hide and unhide events carry
   * whatever context the caller holds.
   */
  override fun trackJobAdSnippetHidePressed(trackingContext: TrackingContext) {
    trackingTool.track(JobAdSnippetHidePressed(trackingContext))
  }

  override fun trackJobAdSnippetUnhidePressed(trackingContext: TrackingContext) {
    trackingTool.track(JobAdSnippetUnhidePressed(trackingContext))
  }

  override fun trackPreferencesComponentEdited() {
    trackingTool.track(PreferencesComponentPressed.edited())
  }

  override fun trackHomeDisplayed() {
    trackingTool.track(HomeDisplayed())
  }

  override fun trackHomeCompanySnippetViewed(
    rank: Int,
    companyId: String,
    serviceToken: String?
  ) {
    // Rank, company id and the nullable service token are passed in that positional order.
    trackingTool.track(
      HomeCompanySnippetViewed(
        rank,
        companyId,
        serviceToken
      )
    )
  }

  /**
   * First call wins: tracking 5 jobs then 8 jobs records only the event with 5, since the flag is
   * set after the first send.
   */
  override fun trackHomeRecommendationsDisplayed(jobsCount: Int) {
    if (recommendationsDisplayed.not()) {
      trackingTool.track(HomeRecommendationsDisplayed(jobsCount))
      // Set after track, so if track throws, the flag stays false and the next call tries again.
      recommendationsDisplayed = true
    }
  }

  override fun trackHomeCareerFeedDisplayed(serviceToken: String?) {
    trackingTool.track(HomeCareerFeedDisplayed(serviceToken))
  }

  override fun trackHomeSearchFormDisplayed() {
    trackingTool.track(HomeSearchFormDisplayed())
  }

  override fun trackHomeMarketInsightImpression() {
    trackingTool.track(HomeMarketInsightImpression())
  }

  override fun trackHomeFeedSearchFieldTapped() {
    trackingTool.track(HomeFeedSearchFieldTapped())
  }

  override fun trackMarketInsightDialogPressed(actionText: String) {
    trackingTool.track(MarketInsightDialogPressed(actionText))
  }

  /**
   * Shown and displayed use the same event type with different factories, so they are told apart
   * only by variant.
   */
  override fun trackAiChatComponentShown() {
    trackingTool.track(AiChatComponentDisplayed.shown())
  }

  /**
   * Pressed carries the rank; tapped, below, uses the same event type without one.
   */
  override fun trackAiChatComponentPressed(rank: Int) {
    trackingTool.track(AiChatComponentPressed.pressed(rank))
  }

  override fun trackAiChatComponentDisplayed() {
    trackingTool.track(AiChatComponentDisplayed.displayed())
  }

  override fun trackAiChatComponentTapped() {
    trackingTool.track(AiChatComponentPressed.tapped())
  }

  /**
   * No default here; the empty map comes from the interface declaration, and the map is passed
   * through unchanged.
   */
  override fun trackJobCardListViewed(
    count: Int,
    product: String,
    trackingContext: TrackingContext,
    trackingData: Map<String, Any>
  ) {
    trackingTool.track(
      JobCardListViewed(
        count,
        product,
        trackingContext,
        trackingData
      )
    )
  }
}
