/*
 * Turns an optional verification nudge into lazy-list items: a heading, then a keyed card showing
 * an icon, the nudge description, an unverified label, explanatory text and a call-to-action
 * button. Every analytics signal leaves through the single emit callback, each tagged with the
 * nudge's verification types converted by toAnalyticVerificationTypeValue. NudgeLoaded fires from
 * an effect keyed on the nudge uri. NudgeViewed goes through the callback handed to NudgeCard, and
 * CtaClicked fires on button press.
 */
package seek.base.apply.presentation.compose.applysuccess.views

import applysuccess.ApplySuccessEvent
import applysuccess.NudgeCard
import applysuccess.VerificationNudges
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import tokens.SpacingTokens
import tokens.TextStyles
import tokens.ColorTokens
import icons.VerificationIcons
import seek.base.apply.domain.model.VerificationNudge
import seek.base.apply.domain.model.toAnalyticVerificationTypeValue
import seek.base.apply.presentation.R
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.Card
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.ButtonIconPosition
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.CardPadding
import seek.braid.compose.components.IconSpec
import seek.braid.compose.components.IconStyles
import seek.braid.compose.components.StatusIcon
import seek.braid.compose.theme.Icons
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.R as CoreR

/**
 * Composable because it starts a LaunchedEffect while building the item list. It returns an empty
 * list when verificationNudges holds no nudge, and otherwise returns exactly two items, heading
 * first and card second.
 */
@Composable
internal fun verificationNudgeView(
    verificationNudges: VerificationNudges,
    lazyListState: LazyListState,
    emit: (ApplySuccessEvent) -> Unit
): List<SeekLazyListItem<LazyItemScope>> {
    return buildList {
        // buildList's lambda is inline, so calling the composable LaunchedEffect inside it is
        // allowed and ties the effect to this function's own composition.
        verificationNudges.verificationNudge?.let { nudge ->
            LaunchedEffect(nudge.uri) {
                emit(
                    ApplySuccessEvent.Verification.NudgeLoaded(
                        verificationType = nudge.verificationType.toAnalyticVerificationTypeValue()
                    )
                )
            }

            // The heading item is given no key, while the card item below uses the uri as its key.
            add(
                SeekLazyListItem<LazyItemScope> {
                    VerificationNudgeHeading()
                }
            )

            // The nudge uri serves as the lazy item key, so the list can tell a replaced nudge
            // apart from the previous one.
            add(
                SeekLazyListItem<LazyItemScope>(
                    key = nudge.uri,
                    content = {
                        Box(
                            Modifier.padding(
                                start = SpacingTokens.medium,
                                end = SpacingTokens.medium
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The Card and the NudgeCard content below are both emitted into this
                            // Box, so both are positioned at its top-start.
                            VerificationCard(
                                nudge = nudge,
                                lazyListState = lazyListState,
                                emit = emit
                            )
                        }
                    }
                )
            )
        }
    }
}

@Composable
private fun VerificationNudgeHeading() {
    // The heading string is formatted with the short app name as its argument.
    BraidText(
        text = stringResource(
            R.string.staged_apply_success_verification_heading,
            stringResource(CoreR.string.app_name_short)
        ),
        style = TextStyles.Heading,
        modifier = Modifier.padding(
            start = SpacingTokens.medium,
            top = SpacingTokens.small,
            end = SpacingTokens.medium,
            bottom = SpacingTokens.medium
        ),
        textAlign = TextAlign.Left
    )
}

@Composable
private fun VerificationCard(nudge: VerificationNudge, lazyListState: LazyListState, emit: (ApplySuccessEvent) -> Unit) {
    Card(
        padding = CardPadding.Standard,
        testTag = "verificationCard"
    ) {
        CardContent(nudge, emit)
    }

    // NudgeCard receives the uri and list state along with a callback that emits NudgeViewed. Its
    // Content is then composed right after the visible Card, so this call adds nothing to the
    // card's own layout.
    NudgeCard(
        uri = nudge.uri,
        lazyListState = lazyListState
    ) {
        emit(
            ApplySuccessEvent.Verification.NudgeViewed(
                verificationType = nudge.verificationType.toAnalyticVerificationTypeValue()
            )
        )
    }.Content()
}

@Composable
private fun CardContent(nudge: VerificationNudge, emit: (ApplySuccessEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon depends on the whole list of verification types, not on a single type.
        StatusIcon(
            iconForVerificationType(nudge.verificationType),
            IconStyles.Standard
        )

        BraidText(
            text = nudge.description,
            style = TextStyles.Heading,
            modifier = Modifier
                .padding(
                    top = SpacingTokens.medium,
                    bottom = SpacingTokens.large
                )
        )

        // The label always reads as unverified in the caution colour, whatever the nudge holds.
        BraidText(
            text = stringResource(R.string.staged_apply_success_verification_unverified),
            style = TextStyles.Label,
            modifier = Modifier.padding(bottom = SpacingTokens.medium),
            color = ColorTokens.Foreground.Caution
        )

        // The description is reused here as the first format argument, and the profile module's
        // name string is the second.
        BraidText(
            text = stringResource(
                R.string.staged_apply_success_verification_description,
                nudge.description,
                stringResource(seek.base.profile.presentation.R.string.seek_pass_name)
            ),
            style = TextStyles.Body,
            modifier = Modifier
                .padding(bottom = SpacingTokens.medium)
                .testTag("verificationNudgeDescription")
        )

        // Pressing the button only emits CtaClicked carrying nudge.ctaUrl. Acting on the URL is
        // left to whoever receives the event, and the trailing NewWindow icon signals that it
        // opens elsewhere.
        BraidButton(
            text = stringResource(R.string.staged_apply_success_verification_cta_text),
            onClick = {
                emit(
                    ApplySuccessEvent.Verification.CtaClicked(
                        verificationType = nudge.verificationType.toAnalyticVerificationTypeValue(),
                        ctaURL = nudge.ctaUrl
                    )
                )
            },
            testTag = "verificationNudgeCtaButton",
            size = ButtonSize.Small,
            tone = ButtonTone.FormAccent,
            icon = Icons.NewWindow,
            iconPosition = ButtonIconPosition.End
        )
    }
}

@Composable
private fun PromoteMessage() {
    Column(
        modifier = Modifier
            .padding(
                start = SpacingTokens.medium,
                end = SpacingTokens.medium,
                bottom = SpacingTokens.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wraps a single promote-toned notice in a padded column, with its text taken from the
        // promote string resource.
        AlertNotice(tone = AlertNoticeTone.Promote) {
            BraidText(
                text = stringResource(R.string.staged_apply_success_verification_promote),
                style = TextStyles.Body
            )
        }
    }
}

// Picks the status icon from the verification types the nudge covers.
private fun iconForVerificationType(verificationType: List<String>): IconSpec {
    return when {
        // Education is checked first, so a list such as ["digital_identity", "education"] still
        // gets the education icon. Only a list without "education" can reach the digital identity
        // branch.
        verificationType.contains("education") ->
            VerificationIcons.educationIcon()
        verificationType.contains("digital_identity") ->
            VerificationIcons.digitalIdentityIcon()
        else ->
            VerificationIcons.defaultIcon()
    }
}
