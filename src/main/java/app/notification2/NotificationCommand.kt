/*
 * A closed set of commands that take no arguments; each is a singleton data object.
 */
package app.notification2

sealed class NotificationCommand {

    data object ClearUnreadNotificationsCount : NotificationCommand()

    data object HasSeenRedDot : NotificationCommand()
}
