/*
 * Converts notification preferences between the domain models and the generated GraphQL types, in
 * both directions. For updates, toUpdateInput maps each preference through toPreferencesInput,
 * which maps each channel through toChannelInput, and toChannelInput uses toFrequencyType for the
 * optional frequency. For reads, toPreferences maps each group through toItem, then toPreference
 * and toSubscription, which call the channel, frequency, option and action mappers. Every list
 * keeps its order, and nullable nested objects stay null instead of being filled with defaults.
 */
package notificationpref.mapper

import com.apollographql.apollo3.api.Optional
import seek.base.graphql.data.type.NotificationChannelInput
import seek.base.graphql.data.type.NotificationCtpChannelType
import seek.base.graphql.data.type.NotificationCtpFrequencyType
import seek.base.graphql.data.type.NotificationCtpPreferenceProductType
import seek.base.graphql.data.type.NotificationCtpPreferencesInput
import seek.base.graphql.data.type.NotificationCtpUpdateReasonType
import seek.base.graphql.data.type.UpdateNotificationCtpPreferenceInput
import seek.base.notificationpref.data.graphql.NotificationCTPPreferenceGroupsQuery
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.NotificationPreferencesItem
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput

/**
 * A null frequency becomes Optional.Absent, so the field is left out of the input rather than sent
 * as null. A non-null string is converted with safeValueOf and wrapped as present.
 */
private fun toFrequencyType(frequency: String?): Optional<NotificationCtpFrequencyType> {
    return frequency?.let {
        Optional.present(NotificationCtpFrequencyType.safeValueOf(it))
    } ?: Optional.Absent
}

/**
 * isEnabled becomes the subscribe flag. Every channel update built here is tagged with the
 * preferenceUI reason, whatever the caller passed.
 */
public fun UpdateNotificationPreferenceInput.NotificationPreferencesInput.NotificationChannelInput.toChannelInput(): seek.base.graphql.data.type.NotificationChannelInput {
    return seek.base.graphql.data.type.NotificationChannelInput(
        channel = channelId.let { NotificationCtpChannelType.safeValueOf(it) },
        frequency = toFrequencyType(frequency),
        subscribe = isEnabled,
        reason = NotificationCtpUpdateReasonType.preferenceUI,
    )
}

/**
 * productId is converted to the product enum, and each channel input is mapped in order with
 * toChannelInput.
 */
public fun UpdateNotificationPreferenceInput.NotificationPreferencesInput.toPreferencesInput(): NotificationCtpPreferencesInput {
    return NotificationCtpPreferencesInput(
        id = productId.let { NotificationCtpPreferenceProductType.safeValueOf(it) },
        notificationChannels = notificationChannelInput.map { it.toChannelInput() },
    )
}

/**
 * This is the entry point for building the update input. updatePreference is always present and
 * true, and zone is passed through unchanged as timeZone.
 */
public fun UpdateNotificationPreferenceInput.toUpdateInput(
    zone: String
): UpdateNotificationCtpPreferenceInput {
    return UpdateNotificationCtpPreferenceInput(
        updatePreference = Optional.present(true),
        preferences = notificationPreferencesInput.map { it.toPreferencesInput() },
        timeZone = zone,
    )
}

/** Notification util extensions. */
public fun NotificationCTPPreferenceGroupsQuery.Viewer.toPreferences(): NotificationPreferences {
    // A null group list gives an empty preferences list, so callers never see null preferences.
    return NotificationPreferences(
        preferences = notificationCTPPreferenceGroups?.map { it.toItem() } ?: emptyList()
    )
}

/**
 * Only reached through product.action?, so a product without an action keeps a null action.
 */
public fun NotificationCTPPreferenceGroupsQuery.Action.toProductAction() =
    NotificationPreferencesItem.Preference.Product.Action(
        label = label,
        path = path,
    )

public fun NotificationCTPPreferenceGroupsQuery.Channel.toChannel() =
    NotificationPreferencesItem.Preference.Subscription.Channel(
        id = id,
        label = label,
    )

/**
 * Copies id, label and description one to one.
 */
public fun NotificationCTPPreferenceGroupsQuery.Option.toFrequencyOption() =
    NotificationPreferencesItem.Preference.Subscription.Frequency.Option(
        id = id,
        label = label,
        description = description,
    )

/**
 * The selected value is carried as is, and the options keep their query order.
 */
public fun NotificationCTPPreferenceGroupsQuery.Frequency.toFrequency() =
    NotificationPreferencesItem.Preference.Subscription.Frequency(
        value = value,
        options = options.map { it.toFrequencyOption() },
    )

/**
 * A missing frequency stays null, so a subscription can exist without frequency settings. The
 * channel is always mapped because it is non-null here.
 */
public fun NotificationCTPPreferenceGroupsQuery.Subscription.toSubscription() =
    NotificationPreferencesItem.Preference.Subscription(
        id = id,
        channel = channel.toChannel(),
        subscribed = subscribed,
        frequency = frequency?.toFrequency(),
    )

/**
 * Flattens the nested query product into the domain Product, and each subscription is mapped in
 * order.
 */
public fun NotificationCTPPreferenceGroupsQuery.Preference.toPreference() =
    NotificationPreferencesItem.Preference(
        product =
            NotificationPreferencesItem.Preference.Product(
                id = product.id,
                label = product.label,
                description = product.description,
                action = product.action?.toProductAction(),
            ),
        subscriptions = subscriptions.map { it.toSubscription() },
    )

/**
 * Internal helper used by toPreferences. Category fields are copied one to one, and each
 * preference in the group is mapped with toPreference.
 */
internal fun NotificationCTPPreferenceGroupsQuery.NotificationCTPPreferenceGroup.toItem() =
    NotificationPreferencesItem(
        category =
            NotificationPreferencesItem.Category(
                id = category.id,
                label = category.label,
                description = category.description,
            ),
        preferences = preferences.map { it.toPreference() },
    )
