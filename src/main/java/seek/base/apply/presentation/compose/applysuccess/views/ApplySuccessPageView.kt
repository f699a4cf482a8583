/*
 * Shows the loaded apply-success screen as a scrolling list, with a digital identity nudge bottom
 * sheet layered on top. On first composition it reports a verification-nudge-shown event. Content
 * builds the list items in a fixed order: the success message, then recommendations, an optional
 * strong-interest item, and verification nudge items. Every user action is sent back through the
 * same emit callback.
 */
package seek.base.apply.presentation.compose.applysuccess.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import applysuccess.ApplySuccessEvent
import applysuccess.ApplySuccessState

import designsystem.SpacingTokens
import designsystem.SurfaceColors
import designsystem.pageBackground

import app.navigation2.pxToDp as Px2Dp

import seek.base.apply.domain.model.toAnalyticVerificationTypeValue
import seek.base.apply.presentation.sharedview.DigitalIdentityNudgeBottomSheet
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem

@Composable
fun ApplySuccessPageView(
    state: ApplySuccessState.Loaded,
    emit: (ApplySuccessEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // Keyed on Unit, so this runs once when the view enters composition and does not re-run when
    // state changes. The event therefore reflects the state at that moment. verificationType is
    // null when there is no nudge, and strongSuggestionEnabled is true only when strongInterest is
    // non-null.
    LaunchedEffect(Unit) {
        val verificationType = state.verification.verificationNudge?.verificationType?.let {
            it.toAnalyticVerificationTypeValue()
        }
        emit(
            ApplySuccessEvent.VerificationNudgeShown(
                verificationType = verificationType,
                strongSuggestionEnabled = state.strongInterest != null
            )
        )
    }
    // The list and sharedListState are created here so the nested item builders scroll the same
    // list.
    Content(listState = listState, state = state, emit = emit)

    // Digital Identity Nudge
    val onDigitalIdentityAction = remember(state, emit) {
        {
            // When digitalIdentity is null, the action is still emitted, with an empty id.
            val documentId = state.digitalIdentity?.id ?: ""
            emit(ApplySuccessEvent.DigitalIdentityNudgeAction(documentId))
        }
    }
    val onDismiss = remember(emit) {
        { emit(ApplySuccessEvent.DigitalIdentityNudgeDismissed) }
    }
    val onConfirm = remember(emit) {
        { emit(ApplySuccessEvent.DigitalIdentityNudgeConfirmed) }
    }
    DigitalIdentityNudgeBottomSheet(
        showNudge = state.showDigitalIdentityNudge,
        onAction = onDigitalIdentityAction,
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
    // End Digital Identity Nudge
}

@Composable
private fun Content(
    listState: LazyListState,
    state: ApplySuccessState.Loaded,
    emit: (ApplySuccessEvent) -> Unit
) {
    // The system bar inset comes from getBottom in pixels and is converted with Px2Dp. It is added
    // to the page spacing so the last item can scroll clear of the bottom bar.
    val bottomPadding = SpacingTokens.pageBottomSpacing + Px2Dp(WindowInsets.systemBars.getBottom(LocalDensity.current))
    val contentPadding = PaddingValues(bottom = bottomPadding)

    val modifier = Modifier.testTag("applySuccessList")
        .fillMaxSize()
        .background(color = SurfaceColors.pageBackground)

    // The order of adds here is the on-screen order of the list.
    val items = buildList {
        add(
            SeekLazyListItem<LazyItemScope>(
                content = {
                    ApplySuccessMessage(
                        message = state.message,
                        icon = state.messageIcon
                    )
                }
            ),
        )

        addAll(
            renderApplySuccessRecommendationView(
                state.recommendations,
                lazyListState = listState,
                emit = emit,
            )
        )

        // Adds nothing when the builder returns null, for example when there is no strong-interest
        // data to show.
        strongInterestNudgeItem(
            data = state.strongInterest,
            listState = listState,
            emit = emit,
        )?.let(::add)

        addAll(
            verificationNudgeView(
                verificationNudges = state.verification,
                lazyListState = listState,
                emit = emit
            )
        )
    }

    SeekLazyList(
        modifier = modifier,
        contentPadding = contentPadding,
        state = listState,
        items = items,
    )
}
