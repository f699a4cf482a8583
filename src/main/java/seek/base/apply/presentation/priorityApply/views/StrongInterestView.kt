/*
 * Draws two small parts of the priority apply screen: a small ghost button for showing strong
 * interest, and a line of text telling the user how many days remain to confirm, with a tappable
 * verify link inside it. Neither composable keeps any state. Each one turns a tap into an
 * ApplyPromptAction and passes it to the caller's emit callback, together with the ids or URL that
 * the handler needs.
 */
package seek.base.apply.presentation.priorityApply.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import apply.priority.display.ApplyPromptAction
import apply.priority.display.PriorityApplyUiState
import seek.base.apply.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.StringWithLinks
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextLink
import seek.braid.compose.components.TextWithLinks
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.Typographies

@Composable
internal fun NotMarkedView(
    jobId: String,
    applicationRequestId: String,
    advertiser: String,
    emit: (ApplyPromptAction) -> Unit,
) {
    val button = ButtonData(
        text = stringResource(R.string.applied_jobs_strong_interest_show_strong_interest),
        variant = ButtonVariant.Ghost,
        size = ButtonSize.Small,
        tone = ButtonTone.FormAccent,
        icon = Icons.Heart(false)
    )
    // A tap sends ShowStrongInterestPressed with the job id, application request id and advertiser
    // exactly as they were passed in, so the handler gets every identifier from this one action.
    ButtonFromData(button) {
        emit(
            ApplyPromptAction.ShowStrongInterestPressed(
                jobId = jobId,
                applicationRequestId = applicationRequestId,
                advertiser = advertiser,
            )
        )
    }
}

@Composable
fun PendingVerifyText(
    status: PriorityApplyUiState.Pending,
    emit: (ApplyPromptAction) -> Unit,
) {
    val verify = stringResource(R.string.applied_jobs_verify)
    // remainingDays fills the format argument of the resource, so a value of 3 puts "3" into the
    // sentence before the verify link is looked up in it.
    val daysToConfirm = stringResource(R.string.applied_jobs_days_to_confirm, status.remainingDays)

    // The link's start index comes from searching the formatted sentence for the verify string.
    // Both string resources must therefore use matching wording in every locale. Any tap on the
    // link sends the status's verificationCtaUrl, not the link text.
    Text(
        textWithLinks = StringWithLinks(
            text = daysToConfirm,
            linkParser = {
                TextWithLinks(
                    parsedString = it,
                    links = listOf(
                        // The link covers the "verify" word inside the days-to-confirm sentence
                        TextLink(startIndex = daysToConfirm.indexOf(verify), parsedLinkText = verify, link = verify)
                    )
                )
            },
            onLinkClicked = {
                emit(ApplyPromptAction.PendingStateVerifyPressed(status.verificationCtaUrl))
            }
        ),
        style = Typographies.TextSmallRegular,
        modifier = Modifier.padding(top = BraidSpacings.xxSmall)
    )
}
