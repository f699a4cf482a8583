/*
 * Renders a right-aligned row of like, comment and share buttons from an EngagementState, drawing
 * each button only when its state is Available. EngagementStatsRowRightAlign chooses which buttons
 * appear and routes clicks to the EngagementCallback. Each button hands its label, icon, tint and
 * click action to EngagementIconWithTextRightAlign, which draws a clickable icon with an optional
 * text label. A count of zero or less becomes an empty label, so that button shows only its icon.
 */
package seek.base.seekmax.presentation.ui.engagement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import engagement.CommentState
import engagement.EngagementState
import engagement.LikeState
import engagement.ShareState
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.presentation.R
import app.seekmax.helpers.createShareChooser
import seek.base.seekmax.presentation.ui.debounce
import seek.braid.compose.components.Icon
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.IconState
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.BorderRole
import theme.BraidSpacings
import theme.ButtonIconColor
import theme.ColorToken
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.getDp

/**
 * Its dp value sets the fixed height of every button in the row.
 */
private val iconSizeToken = BraidSpacings.xLargeToken

@Composable
fun EngagementStatsRowRightAlign(
    engagementState: EngagementState,
    callback: EngagementCallback,
) {
    // Buttons are spaced by the small spacing and packed toward the end edge. A section whose
    // state is not Available draws nothing and takes no space.
    Row(
        modifier = Modifier
            .testTag("TEST_TAG_ENGAGEMENT_STATS_ROW_RIGHT_ALIGN")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = BraidSpacings.small,
            alignment = Alignment.End,
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // Any like state other than Available falls through to Unit, so no like button is drawn.
        when (val like = engagementState.like) {
            is LikeState.Available -> {
                val isLiked = like.isLiked
                // The likedOverride value and both like callbacks go to debounce, and the returned
                // function is called with the liked state the user is asking for.
                val onDebounce = debounce(
                    like.likedOverride,
                    onAction = callback::onLikeClick,
                    onClick = callback::onLikeAction,
                )
                // The click passes the opposite of the isLiked value read at composition, so a
                // liked item calls onDebounce(false).
                LikeButtonRightAlign(
                    likes = like.metric,
                    liked = like.isLiked,
                    onClick = { onDebounce(!isLiked) },
                )
            }

            else -> Unit
        }
        when (val comment = engagementState.comment) {
            is CommentState.Available -> {
                val metric = comment.metric
                CommentButtonRightAlign(
                    comments = metric,
                    onClick = { callback.onCommentClick(metric.count) },
                )
            }

            else -> Unit
        }
        when (val share = engagementState.share) {
            is ShareState.Available -> ShareButtonRightAlign(
                shareText = share.shareText,
                onShareClick = callback::onShareClick,
            )

            else -> Unit
        }
    }
}

@Composable
private fun ShareButtonRightAlign(
    shareText: String,
    onShareClick: () -> Unit,
) {
    // The context is read here, in composable scope, because a CompositionLocal cannot be read
    // from inside the onClick lambda.
    val context = LocalContext.current
    EngagementIconWithTextRightAlign(
        text = stringResource(R.string.seekmax_btn_share),
        icon = Icons.Share,
        iconTint = ThemeTokens.TextRoles.TextRoleInfo,
        contentDescription = stringResource(R.string.seekmax_btn_share),
        textColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
        labelTestTag = "TEST_TAG_MODULE_SHARE_BUTTON_LABEL",
        onClick = {
            onShareClick()
            context.startActivity(
                createShareChooser(shareText),
            )
        },
    )
}

@Composable
internal fun LikeButtonRightAlign(
    likes: CalreMex,
    liked: Boolean,
    onClick: () -> Unit,
) {
    // A liked item gets a tint built from the border role colour, and any other item gets the info
    // text role.
    val tint: ButtonIconColor = if (liked) ThemeTokens.ThemeColorSet(BorderRole.getColor()) else ThemeTokens.TextRoles.TextRoleInfo
    val state = if (liked) IconState.Active else IconState.Inactive
    EngagementIconWithTextRightAlign(
        text = if (likes.count > 0) likes.label else "",
        icon = Icons.Heart(state == IconState.Active),
        iconTint = tint,
        contentDescription = stringResource(R.string.seekmax_btn_like),
        textColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
        labelTestTag = null,
        onClick = onClick,
    )
}

@Composable
internal fun CommentButtonRightAlign(
    comments: CalreMex,
    onClick: () -> Unit,
) {
    EngagementIconWithTextRightAlign(
        text = if (comments.count > 0) comments.label else "",
        icon = Icons.CustomIconRes(R.drawable.ic_comment),
        iconTint = ThemeTokens.TextRoles.TextRoleInfo,
        contentDescription = stringResource(R.string.seekmax_btn_comment),
        textColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
        labelTestTag = null,
        onClick = onClick,
    )
}

@Composable
internal fun EngagementIconWithTextRightAlign(
    text: String,
    icon: BraidIcon,
    iconTint: ButtonIconColor,
    contentDescription: String?,
    textColor: ColorToken,
    labelTestTag: String? = null,
    onClick: () -> Unit,
) {
    // The button has a fixed height from iconSizeToken and a minimum width of the large spacing,
    // so an icon-only button still keeps a minimum width.
    val buttonModifier = Modifier
        .height(iconSizeToken.getDp())
        .sizeIn(minWidth = BraidSpacings.large)
    // The interaction source is remembered so it stays the same across recompositions. With
    // indication set to null, a tap shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = buttonModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxxSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = icon,
            tint = iconTint,
            contentDescription = contentDescription,
        )
        // An empty text skips the label entirely, so no spacing is added after the icon.
        if (text.isNotEmpty()) {
            // The label's test tag is applied only when one is given, and in this file only the
            // share button gives one.
            val labelModifier = if (labelTestTag != null) Modifier.testTag(labelTestTag) else Modifier
            BraidText(
                modifier = labelModifier,
                text = text,
                style = Typographies.TextSmallStrong,
                color = textColor,
            )
        }
    }
}
