package seek.base.notificationpref.domain.model.ctp

/**
 * Changes the subscription of some products' channels: for each product, each listed channel is
 * switched on or off, with a new frequency where one is given.
 */
data class UpdateNotificationPreferenceInput(
    val notificationPreferencesInput: List<NotificationPreferencesInput>
) {
    data class NotificationPreferencesInput(
        val productId: String,
        val notificationChannelInput: List<NotificationChannelInput>
    ) {
        data class NotificationChannelInput(
            val channelId: String,
            val isEnabled: Boolean,
            val frequency: String?
        )
    }
}
