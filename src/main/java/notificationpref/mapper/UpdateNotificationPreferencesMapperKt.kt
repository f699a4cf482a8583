/*
 * Turns the success payload of the update mutation into the same domain NotificationPreferences
 * that the query mapping produces. The mutation's generated types are separate classes, so each
 * query mapper has a twin here: toUpdatePreferences maps each success group through toUpdateItem,
 * then toUpdatePreference, toUpdateSubscription and the channel, frequency, option and action
 * mappers. List order is kept at every level.
 */
package notificationpref.mapper

import seek.base.notificationpref.data.graphql.UpdateNotificationCtpPreferencesMutation
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.NotificationPreferencesItem

/** Notification util extensions. */
public fun UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesSuccess.toUpdatePreferences():
    NotificationPreferences {
    // success is mapped directly with no empty-list fallback, so each success group becomes one
    // item in the same order.
    return NotificationPreferences(
        preferences = success.map { it.toUpdateItem() }
    )
}

public fun UpdateNotificationCtpPreferencesMutation.Action.toUpdateProductAction() =
    NotificationPreferencesItem.Preference.Product.Action(
        label = label,
        path = path,
    )

public fun UpdateNotificationCtpPreferencesMutation.Channel.toUpdateChannel() =
    NotificationPreferencesItem.Preference.Subscription.Channel(
        id = id,
        label = label,
    )

public fun UpdateNotificationCtpPreferencesMutation.Option.toUpdateFrequencyOption() =
    NotificationPreferencesItem.Preference.Subscription.Frequency.Option(
        id = id,
        label = label,
        description = description,
    )

public fun UpdateNotificationCtpPreferencesMutation.Frequency.toUpdateFrequency() =
    NotificationPreferencesItem.Preference.Subscription.Frequency(
        value = value,
        options = options.map { it.toUpdateFrequencyOption() },
    )

/**
 * A null frequency stays null, while the non-null channel is always mapped.
 */
public fun UpdateNotificationCtpPreferencesMutation.Subscription.toUpdateSubscription() =
    NotificationPreferencesItem.Preference.Subscription(
        id = id,
        channel = channel.toUpdateChannel(),
        subscribed = subscribed,
        frequency = frequency?.toUpdateFrequency(),
    )

/**
 * The action is mapped only when the product has one, otherwise it stays null.
 */
public fun UpdateNotificationCtpPreferencesMutation.Preference.toUpdatePreference() =
    NotificationPreferencesItem.Preference(
        product =
            NotificationPreferencesItem.Preference.Product(
                id = product.id,
                label = product.label,
                description = product.description,
                action = product.action?.toUpdateProductAction(),
            ),
        subscriptions = subscriptions.map { it.toUpdateSubscription() },
    )

public fun UpdateNotificationCtpPreferencesMutation.Success.toUpdateItem() =
    NotificationPreferencesItem(
        category =
            NotificationPreferencesItem.Category(
                id = category.id,
                label = category.label,
                description = category.description,
            ),
        preferences = preferences.map { it.toUpdatePreference() },
    )
