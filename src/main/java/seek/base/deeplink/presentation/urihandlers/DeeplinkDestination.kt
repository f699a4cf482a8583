/*
 * Names the screens a deep link can lead to, each with a fixed string value. Every case but one is
 * a singleton object, so it is compared by identity. DeeplinkUriHandler passes its destination
 * into the success tracking event.
 */
package seek.base.deeplink.presentation.urihandlers

sealed class DeeplinkDestination(val value: String) {
    object HomeDestination : DeeplinkDestination("Home")
    object JobDetailsDestination : DeeplinkDestination("JobDetails")
    /**
     * The two notification-preference cases below are separate objects with different values,
     * "notificationpreferences" and "Notification_Preferences", so callers must pick the one they
     * mean.
     */
    object MyActivityAppliedJobDetailsDestination :
        DeeplinkDestination("MyActivity_AppliedJobDetails")

    object MyActivityAppliedTabDestination : DeeplinkDestination("MyActivity_AppliedTab")
    object MyActivitySavedTabDestination : DeeplinkDestination("MyActivity_SavedTab")
    object NotificationPreferencesRouteDestination :
        DeeplinkDestination("notificationpreferences")

    object ProfileDestination : DeeplinkDestination("Profile")
    object WebViewDestination : DeeplinkDestination("webview")
    object SavedSearchesDestination : DeeplinkDestination("SavedSearches")
    object SearchResultsDestination : DeeplinkDestination("SearchResults")
    object SeekMaxGroupDestination : DeeplinkDestination("seekmax_group")
    object SeekMaxHomeDestination : DeeplinkDestination("seekmax_home")
    object SeekMaxModuleDestination : DeeplinkDestination("seekmax_module")
    object SeekMaxViewCommentDestination : DeeplinkDestination("seekmax_view_comment")
    object SeekMaxViewThreadDestination : DeeplinkDestination("seekmax_view_thread")
    object NotificationPreferencesDestination : DeeplinkDestination("Notification_Preferences")
    /** A learning category's videos, by the category's link slug. */
    data class AldaRel(val categorySlug: String) : DeeplinkDestination("seekmax_category")

}
