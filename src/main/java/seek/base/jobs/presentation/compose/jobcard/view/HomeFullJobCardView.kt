/*
 * Lays out a full job card as one top-aligned column: logo, title, advertiser name, badges, a
 * tighter detail block, bullet points, abstract and a row of save and hide controls. The job model
 * supplies the content, and the card state decides which parts appear. User actions leave only
 * through emit, as JobCardEvent.Save or JobCardEvent.Hide, so the caller owns any saving or
 * hiding.
 */
package seek.base.jobs.presentation.compose.jobcard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tokens.SpacingTokens
import tokens.TextStyles
import tokens.ColorTokens
import jobcard.JobCardEvent
import jobcard.JobCardUiState.JobCardState
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.compose.jobcard.badge.BadgeVariant
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.IconButtonTone
import seek.braid.compose.components.IconButton
import seek.braid.compose.theme.Icons

/**
 * Shows a secondary-toned clear icon and passes its click straight through from the caller. The
 * test tag lets UI tests find it.
 */
@Composable
fun FeedbackLoopHideButton(onHideClick: () -> Unit) {
    IconButton(
        icon = Icons.Clear,
        contentDescription = stringResource(R.string.feedback_loop_hide_job),
        onClick = onHideClick,
        tone = IconButtonTone.Secondary,
        testTag = "feedbackLoopHideButton",
    )
}

@Composable
fun HomeFullJobCardView(
    job: JobCardDomainModel,
    state: JobCardState,
    emit: (JobCardEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SharedLogo(
            logoUrl = job.logo,
            logoWidth = 96.dp,
            logoHeight = 48.dp,
            topPadding = SpacingTokens.Medium,
        )
        JobTitle(
            model = job,
            state = state,
        )
        // The advertiser name wraps to at most two lines and then ends in an ellipsis.
        BraidText(
            text = job.advertiserName,
            style = TextStyles.Caption,
            modifier = Modifier.padding(top = SpacingTokens.Small),
            truncate = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(SpacingTokens.Xlarge))
        // The badge style follows the kind of the current badge. With no badge, null is handed to
        // BadgeVariant.of, and that call decides which style results.
        Badges(
            state = state.badge(),
            model = job,
            badgeStyle = BadgeVariant.of(state.badge()?.kind()).palette().tone().style(),
            spaceBetweenBadges = SpacingTokens.Medium,
            topPadding = SpacingTokens.Xsmall,
        )
        // Items in this block sit Xxsmall apart, closer than the Medium and Large gaps used
        // elsewhere on the card.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.Xxsmall),
            horizontalAlignment = Alignment.Start
        ) {
            // The listed date appears only for a card that has no badge and is not Premium. For
            // example, a Premium job with no badge shows no date, and neither does any job that
            // carries a badge.
            if (state.badge() == null && job.jobType != JobType.Premium) {
                ListedDate(job.listedDateFriendly)
            }
            BraidText(
                text = job.workType,
                style = TextStyles.Body,
                maxLines = 1,
                truncate = TextOverflow.Ellipsis,
            )
            LocationAndArrangement(
                location = job.location,
                workArrangementDisplay = job.workArrangementDisplay,
            )
            SalaryText(
                salary = job.salary,
                topPadding = SpacingTokens.Large,
                currencyLabel = job.currencyLabel,
            )
        }
        BulletPoints(
            bulletPoints = job.bulletPoints,
            topPadding = SpacingTokens.Medium,
        )
        Abstract(
            abstract = job.abstract,
            topPadding = SpacingTokens.Medium,
        )
        // The fixed 24 dp height keeps the action row the same height whether or not the save and
        // hide buttons are present.
        Row(
            modifier = Modifier
                .padding(top = SpacingTokens.Medium)
                .fillMaxWidth()
                .height(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SharedSaveAndHide(
                model = job,
                state = state.badge(),
                cardColor = ColorTokens.Background.Primary,
                spaceBetweenInteractiveElements = SpacingTokens.Large,
            )
            // The weighted spacer takes all leftover width, which pushes the save and hide buttons
            // to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Read-only cards get no save button. The button's filled background follows
            // state.isSaved.
            if (!state.isReadOnly()) {
                SaveButton(
                    coloredBackground = state.isSaved(),
                    onSaveClick = { emit(JobCardEvent.Save) },
                )
            }
            // Hide needs both canHide and a writable card, so a read-only card never shows it,
            // even when canHide is true.
            if (state.canHide() && !state.isReadOnly()) {
                Spacer(modifier = Modifier.width(SpacingTokens.Xxlarge))
                FeedbackLoopHideButton(onHideClick = { emit(JobCardEvent.Hide) })
            }
        }
    }
}
