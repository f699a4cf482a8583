/*
 * Converts the domain NotificationPreferencesItem tree into the screen's item models, one
 * extension per level: an item maps its category and each preference, a preference maps its
 * product and each subscription, and a subscription maps its channel and optional frequency with
 * its options. Fields are copied as they are; lists keep their order and size, so an empty list
 * yields an empty list.
 */
package app.notifications.preferences

import app.notifications.preferences.NotificationPreferencesItemModel.NotificationCategoryModel
import app.notifications.preferences.NotificationPreferencesItemModel.NotificationPreferenceModel
import app.notifications.preferences.NotificationPreferencesItemModel.NotificationPreferenceModel.ProductPreferenceModel.ProductActionModel
import seek.base.notificationpref.domain.model.NotificationPreferencesItem

internal fun NotificationPreferencesItem.Category.toCategoryModel(): NotificationCategoryModel {
    return NotificationCategoryModel(id, label, description)
}

internal fun NotificationPreferencesItem.Preference.Product.Action.toActionModel(): ProductActionModel {
    return ProductActionModel(label, path)
}

/**
 * A missing action stays null in the model rather than becoming an empty ProductActionModel.
 */
internal fun NotificationPreferencesItem.Preference.Product.toProductModel(): NotificationPreferenceModel.ProductPreferenceModel {
    return NotificationPreferenceModel.ProductPreferenceModel(
        id = id,
        label = label,
        description = description,
        action = action?.toActionModel()
    )
}

internal fun NotificationPreferencesItem.Preference.Subscription.Channel.toChannelModel(): NotificationPreferenceModel.SubscriptionModel.ChannelModel {
    return NotificationPreferenceModel.SubscriptionModel.ChannelModel(
        id = id,
        label = label
    )
}

internal fun NotificationPreferencesItem.Preference.Subscription.Frequency.Option.toOptionModel(): NotificationPreferenceModel.SubscriptionModel.FrequencyModel.FrequencyOptionModel {
    return NotificationPreferenceModel.SubscriptionModel.FrequencyModel.FrequencyOptionModel(
        id = id,
        label = label,
        description = description
    )
}

/**
 * Keeps the selected value as it is and converts every option in order, so an option's index
 * matches its index in the domain list.
 */
internal fun NotificationPreferencesItem.Preference.Subscription.Frequency.toFrequencyModel(): NotificationPreferenceModel.SubscriptionModel.FrequencyModel {
    return NotificationPreferenceModel.SubscriptionModel.FrequencyModel(
        value = value,
        options = options.map { it.toOptionModel() }
    )
}

/**
 * Channel is always mapped; frequency is optional and a null one stays null, so consumers must
 * handle subscriptions without a frequency.
 */
internal fun NotificationPreferencesItem.Preference.Subscription.toSubscriptionModel(): NotificationPreferenceModel.SubscriptionModel {
    return NotificationPreferenceModel.SubscriptionModel(
        id = id,
        channel = channel.toChannelModel(),
        subscribed = subscribed,
        frequency = frequency?.toFrequencyModel()
    )
}

internal fun NotificationPreferencesItem.Preference.toPreferenceModel(): NotificationPreferenceModel {
    return NotificationPreferenceModel(
        product = product.toProductModel(),
        subscriptions = subscriptions.map { it.toSubscriptionModel() }
    )
}

/**
 * Entry point of the chain: the result nests the category with each preference converted in the
 * order received.
 */
internal fun NotificationPreferencesItem.toItemModel(): NotificationPreferencesItemModel {
    return NotificationPreferencesItemModel(
        category = category.toCategoryModel(),
        preferences = preferences.map { it.toPreferenceModel() }
    )
}
