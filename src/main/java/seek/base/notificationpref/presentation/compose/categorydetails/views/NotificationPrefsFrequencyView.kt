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
import seek.braid.compose.components.RadioOptionItem
import tokens.SpacingTokens
import notificationprefs.NotificationPreference
import notificationprefs.NotificationPrefsEvent
import notificationprefs.NotificationPrefsState

@Composable
fun NotificationPrefsFrequencyView(
    productId: String,
    subscription: NotificationPrefsState.Content.Subscription,
    emit: (NotificationPrefsEvent) -> Unit
) {
    // With no frequency data there is nothing to choose from, so the view renders nothing at all.
    val subscriptionFrequency = subscription.frequency ?: return
    // Unkeyed and never written here, so visibility keeps the isEnabled value read on first
    // composition.
    val isFrequencyVisible = remember { mutableStateOf(subscription.isEnabled) }

    AnimatedVisibility(visible = isFrequencyVisible.value) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (option in subscriptionFrequency.options) {
                // Only an exact value match is marked; if none match, no option appears selected.
                val isSelectedOption =
                    option.value == subscriptionFrequency.selectedValue
                // Keyed on everything the lambda captures, so a new subscription or option
                // rebuilds it instead of reporting stale values.
                val onChecked = remember(productId, subscription, emit, option) {
                    {
                        val base_notification_preferences_old = NotificationPreference(
                            productId,
                            subscription.key,
                            subscription.channel.id,
                            subscription.isEnabled,
                            subscription.frequency.selectedValue
                        )
                        // Reports the previous preference together with the one carrying the chosen frequency
                        emit(
                            NotificationPrefsEvent.PreferenceChanged(
                                base_notification_preferences_old,
                                base_notification_preferences_old.copy(frequency = option.value)
                            )
                        )
                    }
                }

                RadioOptionItem(
                    isSelectedOption = isSelectedOption,
                    title = option.title,
                    subtitle = option.subtitle,
                    onChecked = onChecked
                )
            }
        }

        // Inside the animated block, so the spacing appears and disappears with the options.
        Spacer(modifier = Modifier.padding(SpacingTokens.toDp(SpacingTokens.Medium)))
    }
}
