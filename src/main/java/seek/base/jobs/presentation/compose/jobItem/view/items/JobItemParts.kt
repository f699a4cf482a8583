package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import jobs.presentation.jobcard.JobCardViewState
import seek.base.jobs.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidIcon
import theme.BraidSpacings
import theme.ColorToken
import theme.ShapeToken
import theme.TextStyleKey
import theme.ThemeTokens
import theme.Typographies

/**
 * An icon before a line of text, as the card's metadata and bullet points show it.
 */
@Composable
internal fun IconTextRow(
    icon: BraidIcon,
    iconColor: ShapeToken,
    text: String,
    textColorRole: ColorToken,
    textTypography: TextStyleKey,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon = icon, contentDescription = null, tint = iconColor)
        Text(text = text, style = textTypography, color = textColorRole)
    }
}

/**
 * The job's title, muted once the job has been viewed.
 */
@Composable
internal fun Title(title: String, isViewed: Boolean) {
    Text(
        text = title,
        style = Typographies.TextLargeStrong,
        color = if (isViewed) ThemeTokens.ContainerRoles.ContainerRoleDisabled else ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    )
}

/**
 * The save button: "Saved" once the job is saved.
 */
@Composable
internal fun SaveButtonView(isJobSaved: Boolean, onSaveButtonClick: () -> Unit) {
    Button(
        text = stringResource(if (isJobSaved) R.string.job_detail_unsave else R.string.job_detail_save),
        onClick = onSaveButtonClick,
        variant = ButtonVariant.Ghost,
    )
}

/**
 * When the job was posted and whether it was viewed, as the card's state words it.
 */
@Composable
internal fun JobPostedAndViewedView(state: JobCardViewState.JobCardData) {
    state.postedAndViewedText?.let {
        Text(text = it.resolve(), style = Typographies.TextXSmallRegular, color = ThemeTokens.TextRoles.TextRoleSecondary)
    }
}

/**
 * The card's hide feedback over its content: while [isHidden] the card is covered and offers to
 * undo the hide.
 */
@Composable
internal fun FeedbackLoop(
    scope: BoxScope,
    isHidden: Boolean,
    isEnabled: Boolean,
    onHide: () -> Unit,
    onUndo: () -> Unit,
    onDismissed: () -> Unit,
    isDismissed: Boolean,
) {
    if (!isHidden || isDismissed) return
    with(scope) {
        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.feedback_loop_hidden), Typographies.TextStandardStrong)
            if (isEnabled) {
                Button(text = stringResource(R.string.feedback_loop_undo_hide_job), onClick = onUndo, variant = ButtonVariant.Soft)
            }
        }
    }
}

/**
 * How the hide feedback looks, for previews.
 */
@Composable
internal fun FeedbackLoopPreviewContent(scope: BoxScope, isHidden: Boolean) {
    FeedbackLoop(scope, isHidden, true, {}, {}, {}, false)
}
