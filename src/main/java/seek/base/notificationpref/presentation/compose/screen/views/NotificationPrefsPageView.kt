/*
 * Draws the notification preferences screen from a loaded state. It shows a lazy list of category
 * rows, optionally topped by a permission info card, plus an error toast and a bottom sheet.
 * Nothing here changes state directly: every tap, toggle and dismissal goes up as a
 * NotificationPrefsAction through emit, so the screen changes only when the caller passes in a new
 * state.
 */
package seek.base.notificationpref.presentation.compose.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import designtokens.ColorTokens
import designtokens.DesignTokens
import designtokens.DirectionalIcon
import designtokens.SpacingTokens
import notificationprefs.NotificationCategory
import notificationprefs.NotificationPrefsAction
import notificationprefs.NotificationPrefsState
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.compose.switch_.SeekSwitch
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.BraidSurface
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.IconDirection
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.ToastDuration
import app.navigation2.resolve

/**
 * Tapping anywhere on the row emits CategoryClicked, and moving the switch emits Toggle with the
 * new value. Both actions carry only the category id.
 */
@Composable
internal fun CategoryItem(
    category: NotificationCategory,
    emit: (NotificationPrefsAction) -> Unit
) {
    BraidSurface(
        onClick = {
            emit(NotificationPrefsAction.CategoryClicked(category.id))
        }
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(end = SpacingTokens.gutter()).weight(1f)
            ) {
                BraidText(
                    text = category.label,
                    style = DesignTokens.Title
                )
                Spacer(modifier = Modifier.height(SpacingTokens.textSpacing()))
                // A null description still renders an empty text element with the spacer above it.
                BraidText(
                    text = category.description.orEmpty(),
                    style = DesignTokens.Description
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.wrapContentSize()
            ) {
                // checked comes only from category.isSubscribed, so the switch shows a new
                // position only after a state with the changed flag arrives. The tag is a plain
                // concatenation with no separator, e.g. id "42" gives "SEEK_SWITCH_TEST_TAG42".
                SeekSwitch(
                    checked = category.isSubscribed,
                    testTag = "SEEK_SWITCH_TEST_TAG" + category.id,
                    onCheckedChange = { enabled ->
                        emit(NotificationPrefsAction.Toggle(category.id, enabled))
                    }
                )
                Spacer(modifier = Modifier.width(SpacingTokens.gutter()))
                // fillMaxHeight lets the arrow be centred against the full row height rather than
                // its own size.
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                    BraidIcon(
                        icon = DirectionalIcon(IconDirection.Right),
                        tint = ColorTokens.iconColor(),
                        contentDescription = null,
                        size = IconSize.Standard
                    )
                }
            }
        }
    }
}

/**
 * Accepts only the Success variant, so the caller has to handle the other states before reaching
 * this view.
 */
@Composable
internal fun NotificationPrefsPageView(
    state: NotificationPrefsState.Success,
    emit: (action: NotificationPrefsAction) -> Unit
) {
    // Padding comes before fillMaxWidth, so the list is inset by the gutter on three sides and by
    // bottomSpacing at the bottom.
    val modifier = Modifier
        .padding(
            PaddingValues(
                start = SpacingTokens.gutter(),
                end = SpacingTokens.gutter(),
                top = SpacingTokens.gutter(),
                bottom = SpacingTokens.bottomSpacing(),
            )
        )
        .fillMaxWidth()
    val mainListVerticalArrangement = Arrangement.spacedBy(SpacingTokens.gutter())
    // The items are rebuilt on each recomposition, in order: the info card first when shown, then
    // the categories as given.
    val seekLazyListItems = buildList<SeekLazyListItem<LazyItemScope>> {
        // The explicit comparison with false means a null flag hides the card, just as true does.
        if (state.isNotificationsEnabled == false) {
            // Dismissing the card emits LoadingDismissed, the same action the bottom sheet's
            // dismiss sends.
            add(
                SeekLazyListItem(
                    content = {
                        NotificationPermissionInfoCardView { emit(NotificationPrefsAction.LoadingDismissed) }
                    }
                )
            )
            // Reports once that the permission info card is being shown
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs once while the card stays in composition. If the flag
                // leaves false and later returns to it, the effect runs again.
                emit(NotificationPrefsAction.NudgeViewed)
            }
        }
        // Null categories produce no rows, so the list may end up empty or hold only the card.
        addAll(
            state.categories?.map { category ->
                SeekLazyListItem(
                    content = {
                        CategoryItem(
                            category = category,
                            emit = emit
                        )
                    }
                )
            } ?: emptyList()
        )
    }
    SeekLazyList(
        modifier = modifier,
        verticalArrangement = mainListVerticalArrangement,
        items = seekLazyListItems
    )
    // The toast stays as long as the state holds a message. Dismissing it emits ErrorDismissed.
    state.errorMessage?.let { stringMessage ->
        BraidToast(
            message = stringMessage.resolve(),
            duration = ToastDuration.SHORT,
            onDismiss = { emit(NotificationPrefsAction.ErrorDismissed) }
        )
    }

    // The sheet's visibility follows isLoading, not the permission flag.
    NotificationDisabledBottomSheet(
        bottomSheetVisible = state.isLoading,
        buttonAction = { emit(NotificationPrefsAction.SettingsTapped) },
        dismissAction = { emit(NotificationPrefsAction.LoadingDismissed) }
    )
}
