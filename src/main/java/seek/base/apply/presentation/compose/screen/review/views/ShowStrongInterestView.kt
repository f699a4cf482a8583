/*
 * Renders the strong-interest section of the apply review screen: a heading, then a body chosen
 * from the verification state inside StrongInterestState. The unverified and verified bodies share
 * one switch card, and its toggles go back to the caller as StrongInterestToggle events through
 * emit. No checked state is kept here, so the switch and heart icon only change once the caller
 * passes a new isChecked back in. The verified body also carries a learn-more link that emits
 * StrongInterestLearnMore, and a remaining-credit line built from the verification's count and
 * optional date.
 */
package seek.base.apply.presentation.compose.screen.review.views

import tokens.BorderColorTokens
import tokens.CardTokens
import tokens.ColorTokens as DesignTokens
import tokens.SpacingTokens
import tokens.TextStyles as TypographyTokens
import theme.getColor as resolveColor
import verification.VerificationState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import seek.base.apply.presentation.R
import seek.base.apply.presentation.compose.screen.review.types.ReviewEvent
import seek.base.apply.presentation.compose.screen.review.types.StrongInterestState
import seek.base.apply.presentation.sharedview.applyListItem
import seek.base.core.presentation.ui.compose.switch_.SeekSwitch as seekSwitch
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextLink
import seek.braid.compose.components.TextWithLinks
import seek.braid.compose.components.StringWithLinks
import seek.braid.compose.theme.Border
import seek.braid.compose.theme.Icons

/**
 * Entry point of the section; it reads strongInterestOption and passes emit unchanged to whichever
 * body it picks.
 */
@Suppress("ModifierMissing")
@Composable
internal fun ShowStrongInterestView(
    strongInterestOption: StrongInterestState,
    emit: (ReviewEvent) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("showStrongInterestView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Kept in a variable so the same string serves as both the visible text and the semantics
        // content description.
        val header = stringResource(R.string.staged_apply_review_strong_interest_title)
        Text(
            text = header,
            style = TypographyTokens.Heading,
            modifier = Modifier.semantics {
                contentDescription = header
            }
        )
        Spacer(modifier = Modifier.height(SpacingTokens.sectionSpacing))

        // Verification states other than Unverified and Verified fall to the else branch, so only
        // the heading and the spacer below it are shown.
        when (val verification = strongInterestOption.verification) {
            is VerificationState.Unverified -> UnverifiedView(strongInterestOption, emit)
            is VerificationState.Verified -> VerifiedView(
                verification,
                strongInterestOption.isChecked,
                strongInterestOption.verifiedAutoShareEligibilityMessage,
                emit
            )

            else -> Unit
        }
    }
}

/**
 * Unverified body: explanation, switch, then a secondary remark. The switch value comes straight
 * from strongInterestOption.isChecked.
 */
@Composable
private fun UnverifiedView(strongInterestOption: StrongInterestState, emit: (ReviewEvent) -> Unit) {
    Column(
        modifier = Modifier.testTag("strongInterestUnverifiedView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.staged_apply_review_strong_interest_unverified_message),
            style = TypographyTokens.Body
        )
        Spacer(Modifier.height(SpacingTokens.itemSpacing))
        // The lambda forwards the switch's requested value without applying it; the card redraws
        // only after the caller updates the state.
        ShowStrongInterestSwitch(strongInterestOption.isChecked) { checked ->
            emit(ReviewEvent.StrongInterestEvent.StrongInterestToggle(checked))
        }
        Spacer(Modifier.height(SpacingTokens.sectionSpacing))
        Text(
            text = stringResource(R.string.staged_apply_review_strong_interest_unverified_remark),
            style = TypographyTokens.Detail,
            color = DesignTokens.TextColor.Secondary
        )
    }
}

/**
 * Verified body. It takes isChecked and the eligibility message as separate arguments rather than
 * the whole StrongInterestState.
 */
@Composable
private fun VerifiedView(
    state: VerificationState.Verified,
    isChecked: Boolean,
    verifiedAutoShareEligibilityMessage: String,
    emit: (ReviewEvent) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("strongInterestVerifiedView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val staticMessage = stringResource(R.string.staged_apply_review_strong_interest_verified_message)
        val learnMoreText = stringResource(R.string.strong_interest_learn_more)
        // The link text is appended after a single space, so it always ends the combined message.
        val verifiedMessage = "$staticMessage $learnMoreText"

        Text(
            textWithLinks = StringWithLinks(
                text = verifiedMessage,
                linkParser = { text -> TextWithLinks(text, listOf(TextLink(verifiedMessage.indexOf(learnMoreText), learnMoreText, learnMoreText))) },
                onLinkClicked = {
                    emit(ReviewEvent.StrongInterestEvent.StrongInterestLearnMore)
                }
            ),
            style = TypographyTokens.Body
        )

        Spacer(Modifier.height(SpacingTokens.itemSpacing))
        ShowStrongInterestSwitch(isChecked) { checked ->
            emit(ReviewEvent.StrongInterestEvent.StrongInterestToggle(checked))
        }

        // Placed between the switch and the eligibility message. It adds its own leading spacer,
        // so no spacer comes before this call.
        RemainingCreditMessage(state)

        Spacer(Modifier.height(SpacingTokens.sectionSpacing))
        Text(
            text = verifiedAutoShareEligibilityMessage,
            style = TypographyTokens.Detail,
            color = DesignTokens.TextColor.Secondary
        )
    }
}

/**
 * Chooses between two string resources depending on whether the verification carries a date. Both
 * use state.count.
 */
@Composable
private fun RemainingCreditMessage(state: VerificationState.Verified) {
    // When date is non-null, the dated remark is formatted with count first and date second. For
    // example, count 3 with a date fills both placeholders.
    val dateMessage = state.date?.let { date ->
        stringResource(
            R.string.staged_apply_review_strong_interest_verified_remark,
            state.count,
            date
        )
    }

    // When date is null, dateMessage is null and the elvis falls back to the undated remark, which
    // takes the count alone.
    val message = dateMessage
        ?: stringResource(
            R.string.staged_apply_review_strong_interest_verified_remark_without_date,
            state.count
        )

    Spacer(modifier = Modifier.height(SpacingTokens.sectionSpacing))
    Text(
        text = message,
        style = TypographyTokens.Detail,
        color = DesignTokens.TextColor.Secondary
    )
}

/**
 * Reusable switch row. It is stateless: checked drives the icon fill, the title colour and the
 * switch, and every change is only reported through onCheckedChange.
 */
@Composable
private fun ShowStrongInterestSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // A flat card with zero elevation. Its border keeps the standard border's width but swaps the
    // brush for a solid colour resolved from BorderColorTokens.
    Card(
        shape = CardTokens.shape,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = Border.standard().toBorderStroke().copy(
            brush = SolidColor(
                resolveColor(BorderColorTokens)
            )
        )
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The leading heart is filled only when checked, and its null content description
            // leaves it out of accessibility. The title switches between the Active and Default
            // text colours.
            applyListItem(
                leading = {
                    Icon(
                        icon = Icons.Heart(isFilled = checked),
                        contentDescription = null,
                        tint = DesignTokens.IconColor.Accent,
                        size = IconSize.Standard
                    )
                },
                title = {
                    Text(
                        text = stringResource(R.string.applied_jobs_strong_interest_show_strong_interest),
                        style = TypographyTokens.Label,
                        color = if (checked) DesignTokens.TextColor.Active else DesignTokens.TextColor.Default,
                    )
                },
                trailing = {
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentSize provides SpacingTokens.minimumTouchTarget
                    ) {
                        // The surrounding provider overrides the minimum interactive size with
                        // SpacingTokens.minimumTouchTarget, so the switch's touch area follows
                        // that token instead of the Material default.
                        seekSwitch(
                            checked = checked,
                            onCheckedChange = onCheckedChange
                        )
                    }
                }
            )
        }
    }
}
