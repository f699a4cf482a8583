/*
 * Renders notification preference products as one vertical list, each showing a title, a
 * description, its subscription controls and an optional link action, separated by spacers. User
 * interactions leave only through the emit callback, which is passed unchanged to the subscription
 * view and to the link, so the caller handles all events.
 */
package seek.base.notificationpref.presentation.compose.categorydetails.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.components.BraidAnnotatedText
import seek.braid.compose.components.BraidLinkSpec
import seek.braid.compose.components.BraidLinkText
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.BraidTextAnnotation
import designtokens.DesignTokens
import designtokens.SpacingTokens
import notificationprefs.NotificationPrefsCategories
import notificationprefs.NotificationPrefsEvent

/**
 * An empty preferences list renders an empty Column with no spacers.
 */
@Composable
fun NotificationPrefsProductView(
    preferences: List<NotificationPrefsCategories.PreferenceItem>,
    emit: (NotificationPrefsEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        preferences.forEach { item ->
            BraidText(
                text = item.product.title,
                style = DesignTokens.Title
            )
            Spacer(modifier = Modifier.padding(SpacingTokens.medium))
            BraidText(
                text = item.product.description,
                style = DesignTokens.Description
            )
            Spacer(modifier = Modifier.padding(SpacingTokens.medium))
            // Gets the product's id together with its subscription items, and reports through the
            // same emit as the link action.
            NotificationPrefsSubscriptionView(
                productId = item.product.id,
                subscriptions = item.items,
                emit = emit
            )
            ProductAction(
                action = item.product.action,
                emit = emit
            )
            // The large spacer closes each product block, wider than the medium gaps inside it, so
            // consecutive products stay visually apart.
            Spacer(modifier = Modifier.padding(SpacingTokens.large))
        }
    }
}

@Composable
private fun ProductAction(
    action: NotificationPrefsCategories.PreferenceItem.ProductPreference.Action?,
    emit: (NotificationPrefsEvent) -> Unit
) {
    // A null action renders nothing, not even its leading spacer, so such products end right after
    // their subscriptions.
    action?.let {
        Spacer(modifier = Modifier.padding(SpacingTokens.medium))
        // Clicking sends only the action's id, the path it opens.
        BraidLinkText(
            text = BraidLinkSpec(
                text = action.label,
                annotatedTransform = { text -> BraidAnnotatedText(text, listOf(BraidTextAnnotation(0, action.label, action.id))) },
                click = { emit(NotificationPrefsEvent.OpenUrl(action.id)) }
            ),
            style = DesignTokens.Link
        )
    }
}
