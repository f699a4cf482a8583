/*
 * Shows a subscription's frequency choices as a single-select list, visible only while the
 * subscription is enabled. Selection is read from the subscription's current frequency value and
 * is never stored here, so it changes only when the caller passes in an updated subscription.
 * Clicking an option emits a SubscriptionChanged event carrying the current preference and a copy
 * with the chosen frequency.
 */
package seek.base.notificationpref.presentation.compose.categorydetails.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.components.SingleSelectListItem
import designtokens.SpacingTokens
import notificationprefs.NotificationPrefsCategories
import notificationprefs.NotificationPrefsEvent
import notificationprefs.NotificationPrefsSubscription

@Composable
fun NotificationPrefsFrequencyView(
    productId: String,
    subscription: NotificationPrefsCategories.PreferenceItem.Subscription,
    emit: (NotificationPrefsEvent) -> Unit
) {
    // Without a frequency nothing is rendered at all, including the spacer.
    val subscriptionFrequency = subscription.frequency ?: return
    // Keyed on isEnabled and never written here, so visibility follows the current isEnabled
    // value.
    val isFrequencyVisible = remember(subscription.isEnabled) { mutableStateOf(subscription.isEnabled) }

    AnimatedVisibility(visible = isFrequencyVisible.value) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (option in subscriptionFrequency.options) {
                // Every option whose value equals the current frequency is marked as selected;
                // with distinct option values, at most one item is marked.
                val isSelectedOption =
                    option.value == subscriptionFrequency.value
                // The handler is rebuilt when any key changes, so it never captures an outdated
                // subscription or emit.
                val onChecked = remember(productId, subscription, emit, option) {
                    {
                        // The old and new records differ only in frequency, so clicking the
                        // already selected option emits two equal records.
                        val base_notification_preferences_old = NotificationPrefsSubscription(
                            productId,
                            subscription.id,
                            subscription.channel.id,
                            subscription.isEnabled,
                            subscriptionFrequency.value
                        )
                        // Reports the previous preference together with the one carrying the chosen frequency
                        emit(
                            NotificationPrefsEvent.SubscriptionChanged(
                                base_notification_preferences_old,
                                base_notification_preferences_old.copy(frequency = option.value)
                            )
                        )
                    }
                }

                SingleSelectListItem(
                    selected = isSelectedOption,
                    title = option.title,
                    subtitle = option.subtitle,
                    onClick = onChecked
                )
            }
        }

        // The spacer sits inside AnimatedVisibility, so it is hidden together with the options.
        Spacer(modifier = Modifier.padding(SpacingTokens.medium))
    }
}
