/*
 * Renders each subscription for one product as a row with a channel label and a switch, with that
 * subscription's frequency controls below the row. A toggle builds a NotificationPrefsSubscription
 * from the row's current values and sends it to the caller through emit. The caller also receives
 * the frequency view's events through the same emit, so the caller holds all preference state.
 */
package seek.base.notificationpref.presentation.compose.categorydetails.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import seek.base.core.presentation.ui.compose.switch_.SeekSwitch
import seek.braid.compose.components.BraidText

import designtokens.SpacingTokens
import designtokens.TextStyleToken

import notificationprefs.NotificationPrefsCategories
import notificationprefs.NotificationPrefsEvent
import notificationprefs.NotificationPrefsSubscription

@Composable
fun NotificationPrefsSubscriptionView(
    productId: String,
    subscriptions: List<NotificationPrefsCategories.PreferenceItem.Subscription>,
    emit: (NotificationPrefsEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow the order of the list, and an empty list leaves an empty column.
        subscriptions.forEach { subscription ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1f lets the label fill the width left over, which pushes the
                // spacer and switch to the row's end.
                BraidText(
                    subscription.channel.label,
                    TextStyleToken.Standard,
                    Modifier.weight(1f)
                )
                // An empty Spacer with padding on all sides takes twice the medium spacing token
                // as its width, which sets the gap between label and switch.
                Spacer(modifier = Modifier.padding(SpacingTokens.medium))
                // The switch shows only subscription.isEnabled and keeps no local state, so it moves
                // only once updated subscriptions are passed back in.
                val switchState = subscription.isEnabled
                // Product, subscription and channel ids are joined with no separator, so each switch
                // in the list gets its own tag.
                val testTag = "SEEK_SWITCH_TEST_TAG" + productId + subscription.id + subscription.channel.id
                // The event's new value comes from isChecked, while the original comes from the
                // subscription as it was passed in.
                SeekSwitch(
                    checked = switchState,
                    testTag = testTag,
                    onCheckedChange = { isChecked ->
                        val preference = NotificationPrefsSubscription(
                            productId = productId,
                            itemId = subscription.id,
                            channel = subscription.channel.id,
                            isEnabled = subscription.isEnabled,
                            frequency = subscription.frequency?.value
                        )
                        // Emits the current preference together with its toggled copy
                        emit(
                            NotificationPrefsEvent.ToggleChanged(
                                preference,
                                preference.copy(isEnabled = isChecked)
                            )
                        )
                    }
                )
            }
            // This call sits outside the Row, so the frequency view stacks under its
            // subscription's switch row in the column.
            NotificationPrefsFrequencyView(
                productId = productId,
                subscription = subscription,
                emit = emit
            )
        }
    }
}
