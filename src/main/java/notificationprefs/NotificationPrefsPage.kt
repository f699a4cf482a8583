/*
 * Holds a notification category's page as parcelable values, and toPage builds it from the domain
 * item. The page nests one PreferenceItem per product, each pairing the product's title,
 * description and optional link with its channel subscriptions. A subscription may carry a
 * frequency and the options to choose it from. toPage keeps the server's order of products,
 * subscriptions and options and maps field by field, turning a missing product description into an
 * empty string, so the screen state can be saved and restored without the domain types.
 */
package notificationprefs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.notificationpref.domain.model.ctp.NotificationPreferencesItem

/**
 * A notification category's page: its title and, for each product, the product and its channels.
 */
@Parcelize
data class NotificationPrefsPage(
    val title: String,
    val categories: List<NotificationPrefsCategories.PreferenceItem>,
) : Parcelable

/**
 * Only a namespace for the nested types; it holds no state.
 */
object NotificationPrefsCategories {
    @Parcelize
    data class PreferenceItem(
        val product: ProductPreference,
        val items: List<Subscription>,
    ) : Parcelable {
        @Parcelize
        data class ProductPreference(
            val id: String,
            val title: String,
            val description: String,
            val action: Action?,
        ) : Parcelable {
            /** A link of the product; its id is the path it opens. */
            @Parcelize
            data class Action(val id: String, val label: String) : Parcelable
        }

        /**
         * One channel of a product. isEnabled comes from the domain's subscribed flag, and
         * frequency is null whenever the domain subscription has none.
         */
        @Parcelize
        data class Subscription(
            val id: String,
            val channel: Channel,
            val isEnabled: Boolean,
            val frequency: Frequency?,
        ) : Parcelable {
            @Parcelize
            data class Channel(val id: String, val label: String) : Parcelable

            /**
             * value is the current choice; each Option's value is taken from the domain option's
             * id.
             */
            @Parcelize
            data class Frequency(val value: String, val options: List<Option>) : Parcelable {
                @Parcelize
                data class Option(val value: String, val title: String, val subtitle: String?) : Parcelable
            }
        }
    }
}

/**
 * The page of one category of the candidate's notification preferences, in the server's order.
 */
fun toPage(preference: NotificationPreferencesItem): NotificationPrefsPage = NotificationPrefsPage(
    title = preference.category.label,
    categories = preference.preferences.map { item ->
        NotificationPrefsCategories.PreferenceItem(
            product = NotificationPrefsCategories.PreferenceItem.ProductPreference(
                id = item.product.id,
                title = item.product.label,
                description = item.product.description.orEmpty(),
                action = item.product.action?.let {
                    // The action's id holds the link's path, not a separate id; a product without
                    // an action gets null here.
                    NotificationPrefsCategories.PreferenceItem.ProductPreference.Action(id = it.path, label = it.label)
                },
            ),
            items = item.subscriptions.map { subscription ->
                NotificationPrefsCategories.PreferenceItem.Subscription(
                    id = subscription.id,
                    channel = NotificationPrefsCategories.PreferenceItem.Subscription.Channel(
                        subscription.channel.id,
                        subscription.channel.label,
                    ),
                    isEnabled = subscription.subscribed,
                    frequency = subscription.frequency?.let { frequency ->
                        NotificationPrefsCategories.PreferenceItem.Subscription.Frequency(
                            value = frequency.value,
                            options = frequency.options.map {
                                // Arguments are positional: the domain id becomes value, label
                                // becomes title, and the optional description becomes subtitle.
                                NotificationPrefsCategories.PreferenceItem.Subscription.Frequency.Option(
                                    it.id,
                                    it.label,
                                    it.description,
                                )
                            },
                        )
                    },
                )
            },
        )
    },
)
