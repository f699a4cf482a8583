/*
 * Tracking events extend AccountAction, so they pass through the same emit path as user actions.
 */
package seek.base.configuration.presentation.settings.compose.account

internal sealed class AccountTrackingEvent : AccountAction() {
    data object ScreenImpression : AccountTrackingEvent()
    data object ChangeEmailDialogShown : AccountTrackingEvent()
}
