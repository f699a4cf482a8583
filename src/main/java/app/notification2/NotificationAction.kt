/*
 * Models notification events as a closed set; Read carries one notification's id.
 */
package app.notification2

sealed class NotificationAction {

    data class Read(val notificationId: String) : NotificationAction()
}
