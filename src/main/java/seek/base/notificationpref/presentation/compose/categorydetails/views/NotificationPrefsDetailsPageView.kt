package seek.base.notificationpref.presentation.compose.categorydetails.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import seek.base.core.presentation.extension.resolveString
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsUiState
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsEvent
import seek.base.notificationpref.presentation.compose.screen.views.NotificationDisabledBottomSheet
import seek.base.notificationpref.presentation.compose.screen.views.NotificationPermissionInfoCardView
import seek.base.core.presentation.ui.compose.theme.SpacingTokens
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.ToastDuration

@Composable
internal fun NotificationPrefsDetailsPageView(
    state: NotificationPrefsDetailsUiState.NotificationPrefsDetailsState,
    emit: (NotificationPrefsEvent) -> Unit
) {
    val lazyListAdapterArrangement = Arrangement.spacedBy(SpacingTokens.standard)

    val lazyListAdapterModifier = Modifier
        .padding(SpacingTokens.standard)
        .fillMaxWidth()

    SeekLazyList(
        modifier = lazyListAdapterModifier,
        verticalArrangement = lazyListAdapterArrangement,
        items = buildList {
            // The permission card and the load request appear together, only while shouldLoad is
            // true.
            if (state.shouldLoad) {
                add(
                    SeekLazyListItem {
                        NotificationPermissionInfoCardView(
                            onClick = { emit(NotificationPrefsEvent.OpenNotificationSettings) }
                        )
                    }
                )
                // Runs once while the permission card is part of the list
                LaunchedEffect(Unit) {
                    // The key is Unit, so recompositions do not restart the load. If shouldLoad
                    // turns false and then true again, the effect re-enters composition and emits
                    // LoadNotificationPrefs again.
                    emit(NotificationPrefsEvent.LoadNotificationPrefs)
                }
            }
            // The product section is added whether or not shouldLoad is true.
            add(
                SeekLazyListItem {
                    NotificationPrefProductView(
                        products = state.productSection.products,
                        emit = emit
                    )
                }
            )
        }
    )

    // The toast is composed whenever toastMessage is non-null. Dismissing it only emits
    // ToastDismissed.
    state.toastMessage?.let { message ->
        val resolvedString = message.resolveString()
        BraidToast(
            message = resolvedString,
            duration = ToastDuration.SHORT,
            onDismiss = { emit(NotificationPrefsEvent.ToastDismissed) }
        )
    }

    // The sheet is always composed, and showDisabledSheet controls its visibility. Its enable
    // action sends the same event as the permission card.
    NotificationDisabledBottomSheet(
        show = state.showDisabledSheet,
        onDismiss = { emit(NotificationPrefsEvent.DismissNotificationDisabled) },
        onEnableNotifications = { emit(NotificationPrefsEvent.OpenNotificationSettings) }
    )
}
