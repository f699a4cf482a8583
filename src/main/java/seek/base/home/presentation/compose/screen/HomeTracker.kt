/*
 * Lists every analytics event the home screen can report, so screens depend on this interface
 * rather than on the tracking library. Only login and register are suspending and need a
 * coroutine; all other calls are plain calls.
 */
package seek.base.home.presentation.compose.screen

import seek.base.core.presentation.tracking.TrackingContext

internal interface HomeTracker {
  suspend fun trackLoginPressed()
  suspend fun trackRegisterPressed()
  fun trackPreferencesComponentOpened()
  fun trackPreferencesComponentDismissed()
  fun trackPreferencesComponentPressed()
  fun trackPreferencesComponentSaved()
  fun trackPreferencesComponentEdited()
  /**
   * Implementations may report this only once, so later counts can be dropped.
   */
  fun trackHomeRecommendationsDisplayed(jobsCount: Int)
  fun trackHomeCareerFeedDisplayed(serviceToken: String?)
  fun trackHomeSearchFormDisplayed()
  fun trackHomeMarketInsightImpression()
  fun trackHomeFeedSearchFieldTapped()
  fun trackMarketInsightDialogPressed(actionText: String)
  fun trackAiChatComponentShown()
  fun trackAiChatComponentPressed(rank: Int)
  fun trackAiChatComponentDisplayed()
  fun trackAiChatComponentTapped()
  fun trackHomeCompanySnippetViewed(rank: Int, companyId: String, serviceToken: String?)
  fun trackHomeDisplayed()
  fun trackJobAdSnippetHidePressed(trackingContext: TrackingContext)
  fun trackJobAdSnippetUnhidePressed(trackingContext: TrackingContext)
  /**
   * The default empty map lives here; Kotlin overrides cannot redeclare it, so callers through the
   * interface get it.
   */
  fun trackJobCardListViewed(
    count: Int,
    product: String,
    trackingContext: TrackingContext,
    trackingData: Map<String, Any> = emptyMap()
  )
}
