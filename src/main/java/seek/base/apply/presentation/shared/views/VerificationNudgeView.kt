/*
 * Builds the verification nudge section for a lazy list that the caller owns.
 * verificationNudgeItems returns ready-made list items rather than drawing them, so the caller can
 * place them among its own rows. The header and description are separate composables. The card
 * shows the nudge's description and call to action, and passes the whole nudge back when its
 * button is pressed.
 */
package seek.base.apply.presentation.shared.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.verification.VerificationNudgesState
import seek.base.apply.domain.model.VerificationNudge
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies
import seek.base.core.presentation.R as CoreR

/**
 * The verification nudge's rows for the caller's lazy list: the heading with its description, the
 * promote notice and the nudge's card with its call to action. No nudge, no rows.
 */
@Composable
internal fun verificationNudgeItems(
    state: VerificationNudgesState,
    scrollState: LazyListState,
    onResetScrollPosition: () -> Unit,
    onDismiss: () -> Unit,
    onGoToVerificationPage: (VerificationNudge) -> Unit,
): List<SeekLazyListItem<LazyItemScope>> {
    // Without a nudge in the state the caller gets an empty list, so the section adds no rows.
    val nudge = state.verificationNudge ?: return emptyList()
    // Three items in a fixed order: the heading, the promote notice, then the card.
    return listOf(
        SeekLazyListItem(content = ComposableSingletonsVerificationNudgeViewKt.itemLambda),
        SeekLazyListItem(content = { AlertNotice(tone = AlertNoticeTone.Promote, content = ComposableSingletonsVerificationNudgeViewKt.noticeLambda) }),
        SeekLazyListItem(key = nudge.uri, content = { VerificationNudgeCard(nudge, onGoToVerificationPage) }),
    )
}

@Composable
internal fun VerificationNudgeHeader() {
    // The heading's format argument is the app's short name from the core resources.
    Text(
        stringResource(R.string.staged_apply_success_verification_heading, stringResource(CoreR.string.app_name_short)),
        Typographies.Heading2,
        modifier = Modifier.padding(horizontal = BraidSpacings.medium),
    )
}

@Composable
internal fun VerificationNudgeDescription() {
    Text(
        stringResource(R.string.staged_apply_success_verification_promote),
        Typographies.TextStandardRegular,
        modifier = Modifier.padding(horizontal = BraidSpacings.medium),
    )
}

@Composable
private fun VerificationNudgeCard(nudge: VerificationNudge, onGoToVerificationPage: (VerificationNudge) -> Unit) {
    // The test tag lets UI tests find the card.
    Column(
        modifier = Modifier.padding(BraidSpacings.medium).testTag("verificationCard"),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
    ) {
        Text(nudge.description, Typographies.TextStandardStrong)
        Text(stringResource(R.string.staged_apply_success_verification_unverified), Typographies.TextSmallRegular)
        // The button passes the nudge itself back, so the caller knows which nudge was acted on.
        Button(
            text = nudge.ctaLabel,
            onClick = { onGoToVerificationPage(nudge) },
            size = ButtonSize.Small,
            tone = ButtonTone.FormAccent,
        )
    }
}
