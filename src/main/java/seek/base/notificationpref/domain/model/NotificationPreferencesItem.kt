package seek.base.notificationpref.domain.model

/**
 * The notification preferences of one category: each product with its channel subscriptions.
 */
data class NotificationPreferencesItem(
    val category: Category,
    val preferences: List<Preference>
) {
    data class Category(
        val id: String,
        val label: String,
        val description: String?
    )

    data class Preference(
        val product: Product,
        val subscriptions: List<Subscription>
    ) {
        data class Product(
            val id: String,
            val label: String,
            val description: String?,
            val action: Action?
        ) {
            data class Action(
                val label: String,
                val path: String
            )
        }

        /**
         * A product's subscription on one channel (e.g. push or email); frequency is null where the
         * channel has no choice of frequency.
         */
        data class Subscription(
            val id: String,
            val channel: Channel,
            val subscribed: Boolean,
            val frequency: Frequency?
        ) {
            data class Channel(
                val id: String,
                val label: String
            )

            data class Frequency(
                val value: String,
                val options: List<Option>
            ) {
                data class Option(
                    val id: String,
                    val label: String,
                    val description: String?
                )
            }
        }
    }
}
