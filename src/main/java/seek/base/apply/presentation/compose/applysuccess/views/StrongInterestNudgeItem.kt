/*
 * Builds the optional lazy-list item for the success page's strong-interest area, picking its
 * content by the state's variant. User presses and the nudge impression go out through emit as
 * strong-interest events, and the caller adds the row only when a non-null item comes back.
 */
package seek.base.apply.presentation.compose.applysuccess.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import applysuccess.ApplySuccessEvent
import applysuccess.ApplySuccessEvent.StrongInterestEvent
import applysuccess.NudgeCard
import applysuccessui.StrongInterestState
import priorityapplyui.PriorityApplyVerificationUiState
import seek.base.apply.presentation.R
import seek.base.apply.presentation.priorityApply.views.NotMarkedView
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * One key serves both variants, so the list treats the row as the same item as the state moves
 * between nudges and opt-in; the same value is also passed as the nudge card's uri.
 */
private const val STRONG_INTEREST_KEY = "strongInterest"

/**
 * The strong-interest row of the success page: not opted in, the button that opens the digital
 * identity sheet; opted in with a verification still to do, its status and the verify button.
 * No row for any other state.
 */
@Composable
internal fun strongInterestNudgeItem(
    data: StrongInterestState?,
    listState: LazyListState,
    emit: (ApplySuccessEvent) -> Unit,
): SeekLazyListItem<LazyItemScope>? = when (data) {
    is StrongInterestState.Nudges -> SeekLazyListItem(key = STRONG_INTEREST_KEY, content = {
        NudgeCard(uri = STRONG_INTEREST_KEY, lazyListState = listState) {
            // The viewed event is tagged with the PRIORITY_APPLY_JAS nudge type. It runs through
            // NudgeCard, which is handed the list state.
            emit(StrongInterestEvent.NudgeViewed(NudgeType.PRIORITY_APPLY_JAS))
        }.Content()
        Column(Modifier.padding(horizontal = BraidSpacings.medium)) {
            // The page's event carries none of the ids the applied jobs' button sends.
            NotMarkedView(jobId = "", applicationRequestId = "", advertiser = data.strongInterestUiModel.advertisersName) {
                // A press emits PriorityApplyPressed with no job or request data attached.
                emit(StrongInterestEvent.PriorityApplyPressed)
            }
        }
    })
    is StrongInterestState.OptIn -> (data.uiState as? PriorityApplyVerificationUiState.Actionable)?.let { actionable ->
        SeekLazyListItem(key = STRONG_INTEREST_KEY, content = {
            Column(Modifier.padding(horizontal = BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                Text(data.optInStatusMessage, Typographies.TextStandardRegular)
                // The click sends the ctaUrl of the Actionable state captured when the item was
                // built, together with the VERIFY_IDENTITY nudge type.
                Button(
                    text = stringResource(R.string.verifications_nudge_identity),
                    onClick = { emit(StrongInterestEvent.NudgeCtaPressed(NudgeType.VERIFY_IDENTITY, actionable.ctaUrl)) },
                )
            }
        })
    }
    // A null state is handled like None, returning no item.
    StrongInterestState.None, null -> null
}
