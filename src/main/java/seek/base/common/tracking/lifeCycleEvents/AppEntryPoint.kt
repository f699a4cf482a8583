/*
 * Enumerates how the app was entered: the launcher, deep links to specific screens, or unknown.
 */
package seek.base.common.tracking.lifeCycleEvents

enum class AppEntryPoint {
  Deeplink_JobDetails,
  Launcher,
  Deeplink_CompanyReviews,
  Deeplink_Home,
  Deeplink_MyActivity,
  Deeplink_Recommendations,
  Deeplink_Profile,
  Unknown,
  Deeplink_SavedSearches,
  Deeplink_SearchResults,
  Deeplink_SeekMax,
  Deeplink_Notifications,
  Deeplink_Onboarding
}
