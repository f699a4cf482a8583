/*
 * Holds a notification's icon data; every field is nullable and may be absent.
 */
package app.notification2

data class NotificationIcon(
    val learningProfileHashCode: Int?,
    val firstName: String?,
    val iconUrl: String?
)
