/*
 * Draws the hide-job feedback sheet from a FeedbackReasonUiState and turns each tap into a
 * FeedbackReasonAction for emit. Selection lives in the state: this view only reads
 * isReasonSelected, hasSelectedReasons and selectedReasons, and redraws when a new state comes in.
 */
package seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feedback.reason.FeedbackReasonAction
import app.feedback.reason.FeedbackReasonUiState
import seek.base.home.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.MultiSelectListItem
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * Why the job is hidden: each reason can be picked; with reasons picked they are saved, with
 * none the job is just hidden.
 */
@Composable
internal fun FeedbackReasonView(state: FeedbackReasonUiState, emit: (FeedbackReasonAction) -> Unit) {
    // Keyed on Unit, so OnViewDisplayed is sent once when the view enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { emit(FeedbackReasonAction.OnViewDisplayed) }
    Column(
        modifier = Modifier.padding(BraidSpacings.medium),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
    ) {
        // notInterestedBadge() is drawn first, above the title.
        ComposableSingletonsFeedbackReasonViewKt.notInterestedBadge()
        Text(text = stringResource(R.string.home_feedback_loop_title), style = Typographies.TextLargeStrong)
        // One multi-select row per reason, in the order of state.reasons. A tap only emits
        // OnReasonClick; the tick changes once the state comes back changed.
        state.reasons.forEach { reason ->
            MultiSelectListItem(
                checked = state.isReasonSelected(reason),
                title = reason.displaySubmittedItem,
                subtitle = null,
                onClick = { emit(FeedbackReasonAction.OnReasonClick(reason)) },
            )
        }
        // With nothing picked the submit button is not drawn at all. OnSubmitClick carries
        // state.selectedReasons from the latest composition.
        if (state.hasSelectedReasons) {
            ButtonFromData(
                data = ButtonData(text = stringResource(R.string.home_feedback_loop_submit)),
                onClick = { emit(FeedbackReasonAction.OnSubmitClick(state.selectedReasons)) },
            )
        }
        // The just-hide button is drawn whether or not any reasons are picked.
        ButtonFromData(
            data = ButtonData(text = stringResource(R.string.home_feedback_loop_just_hide), variant = ButtonVariant.Transparent),
            onClick = { emit(FeedbackReasonAction.OnJustHideClick) },
        )
    }
}
