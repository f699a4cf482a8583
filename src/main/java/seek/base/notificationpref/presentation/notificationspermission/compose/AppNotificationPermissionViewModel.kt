/*
 * Drives the notification permission bottom sheet: it builds the page state from the prompt type
 * in the route arguments, records a view and each pressed answer, and turns answers into sheet
 * actions. The state is rebuilt only at creation and when the permission is reported permanently
 * declined, and each time it reads whether notifications are enabled at that moment.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose

import androidx.lifecycle.SavedStateHandle
import app.notification.BottomSheetAction
import app.notification.PermissionEvent
import app.notification.PermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import notifications.NotificationsUtil
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.notificationpref.presentation.R
import seek.base.notificationpref.presentation.notificationspermission.compose.tracking.NotificationPermissionPromptPressed
import seek.base.notificationpref.presentation.notificationspermission.compose.tracking.NotificationPermissionPromptViewed

/**
 * The notification permission prompt of one prompt type: its copy, whether the app may already
 * show notifications (the prompt then closes at once), and what each answer does: the system's
 * answer closes the prompt, a permanently declined permission is asked for in the app's settings.
 */
class AppNotificationPermissionViewModel(
    savedStateHandle: SavedStateHandle,
    private val notificationsUtil: NotificationsUtil,
    private val trackingTool: TrackingTool,
) : MviViewModel<PermissionState, PermissionEvent, BottomSheetAction>() {

    /**
     * Read once from the saved state; the prompt type in these arguments picks the copy and is
     * sent with every tracking event.
     */
    private val args = AppNotificationPermissionScreen.getRoute().getArgs(savedStateHandle)

    /**
     * Starts as not permanently declined. page() runs here during construction and reads args, so
     * args must stay declared above this line.
     */
    private val mutableState = MutableStateFlow<PermissionState>(page(hasBeenPermanentlyDeclined = false))
    override val state: StateFlow<PermissionState> = mutableState

    override fun handleEvent(event: PermissionEvent) {
        when (event) {
            // Recorded once per OnCreate event, with the prompt type in lowercase.
            PermissionEvent.OnCreate -> trackingTool.track(
                NotificationPermissionPromptViewed(SOURCE, promptTypeName(), REMINDER_CYCLE, DAYS_SINCE_LAST_REMINDER)
            )
            is PermissionEvent.TurnOnNotification -> trackPressed("turn on", event.linkText)
            is PermissionEvent.MaybeLater -> {
                // The press is tracked before the sheet is dismissed.
                trackPressed("maybe later", event.linkText)
                navigate(BottomSheetAction.DismissBottomSheet)
            }
            PermissionEvent.AllowNotification -> {
                // The system dialog's answers carry no link text; systemAction records which of
                // them was chosen.
                trackPressed("allow", null, systemAction = "allow")
                navigate(BottomSheetAction.DismissBottomSheet)
            }
            PermissionEvent.RejectNotification -> {
                trackPressed("don't allow", null, systemAction = "don't allow")
                navigate(BottomSheetAction.DismissBottomSheet)
            }
            // Keeps the sheet open and rebuilds the page with the declined flag set, reading the
            // permission again.
            PermissionEvent.PermanentlyDeclined -> mutableState.value = page(hasBeenPermanentlyDeclined = true)
            PermissionEvent.AllowNotificationInSettings -> {
                // Settings are opened before the sheet is dismissed, and neither step is tracked.
                navigate(BottomSheetAction.OpenNotificationSettings)
                navigate(BottomSheetAction.DismissBottomSheet)
            }
            // Closes the sheet without tracking anything.
            PermissionEvent.Close -> navigate(BottomSheetAction.DismissBottomSheet)
        }
    }

    /**
     * Each when covers every prompt type and has no else, so adding a prompt type to
     * NotificationPromptType fails to compile until its title and body are chosen.
     */
    private fun page(hasBeenPermanentlyDeclined: Boolean) = PermissionState.Page(
        hasPostNotificationPermission = notificationsUtil.areNotificationsEnabled(),
        hasPostNotificationBeenPermanentlyDeclined = hasBeenPermanentlyDeclined,
        titleText = StringResource(
            when (args.promptType) {
                NotificationPromptType.SAVED_JOBS -> R.string.notifications_permission_title_jobpost
                NotificationPromptType.JOB_UPDATES -> R.string.notifications_permission_title_newlook
                NotificationPromptType.APPLICATION_UPDATES -> R.string.notifications_permission_title_apply
            }
        ),
        descriptionText = StringResource(
            when (args.promptType) {
                NotificationPromptType.SAVED_JOBS -> R.string.notifications_permission_body_jobpost
                NotificationPromptType.JOB_UPDATES -> R.string.notifications_permission_body_newlook
                NotificationPromptType.APPLICATION_UPDATES -> R.string.notifications_permission_body_apply
            }
        ),
    )

    /**
     * For example, JOB_UPDATES becomes job_updates.
     */
    private fun promptTypeName() = args.promptType.name.lowercase()

    /**
     * A null link text is sent as an empty string, and systemAction stays null for answers given
     * in the sheet itself.
     */
    private fun trackPressed(callToAction: String, linkText: String?, systemAction: String? = null) {
        trackingTool.track(
            NotificationPermissionPromptPressed(
                SOURCE, promptTypeName(), REMINDER_CYCLE, DAYS_SINCE_LAST_REMINDER, callToAction, linkText.orEmpty(), systemAction
            )
        )
    }

    /**
     * Fixed values sent with every prompt event.
     */
    private companion object {
        const val SOURCE = "app"
        const val REMINDER_CYCLE = 0
        const val DAYS_SINCE_LAST_REMINDER = 0
    }
}
