/*
 * A tree of immutable data classes, nested so that each type's name shows its place. A category
 * holds per-product preferences, and each product holds a list of subscriptions, each naming its
 * channel. A subscription may also carry a frequency with its options. NotificationSubscription
 * pairs a SubscriptionModel with its product id, because a SubscriptionModel alone does not name
 * its product.
 */
package app.notifications.preferences

/**
 * The UI model of a category of notification preferences (see NotificationPreferencesMapper).
 */
data class NotificationPreferencesItemModel(
    val category: NotificationCategoryModel,
    val preferences: List<NotificationPreferenceModel>
) {
    data class NotificationCategoryModel(
        val id: String,
        val label: String,
        val description: String?
    )

    data class NotificationPreferenceModel(
        val product: ProductPreferenceModel,
        val subscriptions: List<SubscriptionModel>
    ) {
        data class ProductPreferenceModel(
            val id: String,
            val label: String,
            val description: String?,
            val action: ProductActionModel?
        ) {
            /**
             * The product's optional action: a label paired with a path string, or null on the
             * product when there is none.
             */
            data class ProductActionModel(
                val label: String,
                val path: String
            )
        }

        /**
         * frequency may be null, so code that reads it must handle a subscription without one.
         */
        data class SubscriptionModel(
            val id: String,
            val channel: ChannelModel,
            val subscribed: Boolean,
            val frequency: FrequencyModel?
        ) {
            data class ChannelModel(
                val id: String,
                val label: String
            )

            data class FrequencyModel(
                val value: String,
                val options: List<FrequencyOptionModel>
            ) {
                data class FrequencyOptionModel(
                    val id: String,
                    val label: String,
                    val description: String?
                )
            }
        }
    }
}

/**
 * One product's subscription on one channel, as a switch or frequency change sees it.
 */
data class NotificationSubscription(
    val productId: String,
    val subscription: NotificationPreferencesItemModel.NotificationPreferenceModel.SubscriptionModel
)
