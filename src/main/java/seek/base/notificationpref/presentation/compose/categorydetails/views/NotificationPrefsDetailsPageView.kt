package seek.base.notificationpref.presentation.compose.categorydetails.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.navigation2.resolve
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import notificationprefs.NotificationPrefsDetailsContent
import notificationprefs.NotificationPrefsEvent
import seek.base.notificationpref.presentation.compose.screen.views.NotificationDisabledBottomSheet
import seek.base.notificationpref.presentation.compose.screen.views.NotificationPermissionInfoCardView
import designtokens.SpacingTokens
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.ToastDuration

@Composable
internal fun NotificationPrefsDetailsPageView(
    state: NotificationPrefsDetailsContent.NotificationPrefsDetailsState,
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
            // The permission card and the nudge-viewed report appear together, only while
            // showEnablePrompt is true.
            if (state.showEnablePrompt) {
                add(
                    SeekLazyListItem {
                        NotificationPermissionInfoCardView(
                            action = { emit(NotificationPrefsEvent.NudgePressed) }
                        )
                    }
                )
                // Runs once while the permission card is part of the list
                LaunchedEffect(Unit) {
                    // The key is Unit, so recompositions do not report it again. If
                    // showEnablePrompt turns false and then true again, the effect re-enters
                    // composition and emits NudgeViewed again.
                    emit(NotificationPrefsEvent.NudgeViewed)
                }
            }
            // The product section is added whether or not showEnablePrompt is true.
            add(
                SeekLazyListItem {
                    NotificationPrefsProductView(
                        preferences = state.page.categories,
                        emit = emit
                    )
                }
            )
        }
    )

    // The toast is composed whenever errorMessage is non-null. Dismissing it only emits
    // ClearError.
    state.errorMessage?.let { message ->
        val resolvedString = message.resolve()
        BraidToast(
            message = resolvedString,
            duration = ToastDuration.SHORT,
            onDismiss = { emit(NotificationPrefsEvent.ClearError) }
        )
    }

    // The sheet is always composed, and isSaving controls its visibility. Its enable action sends
    // the same event as the permission card.
    NotificationDisabledBottomSheet(
        bottomSheetVisible = state.isSaving,
        dismissAction = { emit(NotificationPrefsEvent.ResetSaving) },
        buttonAction = { emit(NotificationPrefsEvent.NudgePressed) }
    )
}
