package seek.base.notificationpref.domain.model.ctp

/**
 * Subscribes to, or unsubscribes from, every preference of a category.
 */
data class UpdateNotificationPreferenceByCategoryInput(
    val categoryCode: String,
    val subscribe: Boolean
)
