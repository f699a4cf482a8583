/*
 * Builds a horizontal row of engagement controls for content cards: an optional keyword chip on
 * the left, and like, comment, share and bookmark slots pushed to the right. LikeButton,
 * CommentButton and ShareButton each delegate to EngagementIconWithText, which draws a clickable
 * icon with an optional bold label at a fixed height. Like and comment counts are shown only when
 * positive, and an empty label string suppresses the text entirely. EngagementStatsRow takes the
 * controls as composable slots and decides only their order and spacing, so callers choose which
 * slots to fill.
 */
package seek.base.seekmax.presentation.ui.engagement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.seekmax.helpers.createShareChooser
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.BraidShapes
import theme.BraidSpacings
import theme.ButtonIconColor
import theme.BlankStyle
import theme.BorderRole
import theme.ColorToken
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.getDp

/**
 * This spacing token is converted with getDp() in EngagementIconWithText, so every engagement
 * control shares one row height.
 */
private val iconHeight = BraidSpacings.xLargeToken

/**
 * LikeButton uses this label test tag when its caller passes a null labelTestTag.
 */
internal const val LIKE_ICON_LABEL_ROW_TEST_TAG = "TEST_TAG_LIKE_BUTTON_AND_LABEL"

@Composable
internal fun CommentButton(comments: CalreMex, onClick: () -> Unit) {
    // A zero or negative count yields an empty text, which EngagementIconWithText treats as no
    // label. For example, a count of 0 shows only the icon and never a "0".
    EngagementIconWithText(
        text = if (comments.count > 0) comments.label else "",
        icon = Icons.CustomIconRes(R.drawable.ic_comment),
        iconTint = ThemeTokens.TextRoles.TextRoleInfo,
        contentDescription = stringResource(R.string.seekmax_btn_comment),
        textColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
        labelTestTag = "TEST_TAG_ENGAGEMENT_STATS_COMMENTS_COUNT_LABEL",
        onClick = onClick,
    )
}

@Suppress("LongParameterList")
@Composable
internal fun EngagementIconWithText(
    text: String,
    icon: BraidIcon,
    iconTint: ButtonIconColor = ThemeTokens.TextRoles.TextRoleInfo,
    contentDescription: String?,
    textColor: ColorToken,
    labelTestTag: String? = null,
    onClick: () -> Unit,
) {
    // The click has no ripple because indication is null, but it keeps the Button role for
    // accessibility. The interaction source is remembered so it survives recomposition. The
    // minimum width from BraidSpacings.large keeps a tappable area even when no label is drawn.
    val modifier = Modifier
        .height(iconHeight.getDp())
        .sizeIn(minWidth = BraidSpacings.large)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            role = Role.Button,
            onClick = { onClick() },
        )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxxSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = icon,
            contentDescription = contentDescription,
            tint = iconTint,
        )
        // Empty text skips the Text node altogether, so spacedBy adds no gap after the icon and
        // the label test tag is absent.
        if (text.isNotEmpty()) {
            // The test tag is applied only when one is given; a null tag falls back to a plain
            // Modifier.
            Text(
                text = text,
                style = Typographies.TextSmallStrong,
                color = textColor,
                modifier = if (labelTestTag != null) Modifier.testTag(labelTestTag) else Modifier,
            )
        }
    }
}

// Container for engagement stats row
@SuppressWarnings("LongMethod")
@Composable
internal fun EngagementStatsRow(
    keywordContent: (@Composable () -> Unit)? = null,
    likeContent: @Composable () -> Unit,
    commentContent: (@Composable () -> Unit)? = null,
    shareContent: (@Composable () -> Unit)? = null,
    bookmarkContent: (@Composable () -> Unit)? = null,
) {
    // The order of children is fixed: keyword, flexible spacer, then like, comment, share and
    // bookmark. Null slots are skipped through ?.invoke(), and like is the only required slot.
    Row(
        modifier = Modifier
            .testTag("TEST_TAG_ENGAGEMENT_STATS_ROW")
            .padding(top = BraidSpacings.xSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When keywordContent is null, the spacer comes first and still pushes the remaining
        // controls to the right edge.
        keywordContent?.invoke()
        // Spacer keeps engagement stats right-aligned
        Spacer(Modifier.weight(1f))
        likeContent()
        commentContent?.invoke()
        shareContent?.invoke()
        bookmarkContent?.invoke()
    }
}

@Composable
internal fun KeywordContent(keyword: String) {
    // The background is set here, and the Row adds padding after it, so the fill covers the padded
    // area. The minimum height of 20.dp keeps the chip from shrinking below that height.
    val modifier: Modifier = Modifier
        .testTag("TEST_TAG_KEYWORD_TAGS")
        .heightIn(min = 20.dp)
        .background(
            color = BlankStyle.getColor(),
            shape = BraidShapes.standard,
        )
    Row(
        modifier = modifier
            .padding(
                horizontal = BraidSpacings.xSmall,
                vertical = BraidSpacings.xxxSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative: its null contentDescription leaves the keyword text as the only
        // content exposed to accessibility services.
        Icon(
            icon = Icons.AI,
            tint = ThemeTokens.TextRoles.TextRolePositive,
            size = IconSize.Small,
            contentDescription = null,
        )
        Text(
            text = keyword,
            style = Typographies.TextSmallStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleCaution,
        )
    }
}

@Composable
internal fun LikeButton(
    likes: CalreMex,
    liked: Boolean,
    labelTestTag: String? = null,
    onClick: () -> Unit,
) {
    // The liked tint is built from BorderRole's colour and is used only when liked is true;
    // otherwise the default info tint applies.
    val likedTint = ThemeTokens.ThemeColorSet(BorderRole.getColor())

    EngagementIconWithText(
        text = if (likes.count > 0) likes.label else "",
        icon = Icons.Heart(liked),
        iconTint = if (liked) likedTint else ThemeTokens.TextRoles.TextRoleInfo,
        contentDescription = stringResource(id = R.string.seekmax_btn_like),
        textColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
        labelTestTag = labelTestTag ?: LIKE_ICON_LABEL_ROW_TEST_TAG,
        onClick = onClick,
    )
}

@Composable
internal fun ShareButton(shareText: String, onShareClick: () -> Unit) {
    val context = LocalContext.current
    val shareLabel = stringResource(id = R.string.seekmax_btn_share)
    // The caller's onShareClick runs first. A chooser built from shareText is then launched
    // through the context captured from the composition.
    val onClick = {
        onShareClick()
        val chooser = createShareChooser(shareText)
        context.startActivity(chooser)
    }

    // Unlike the count buttons, this label is always the share string. The text therefore shows
    // whenever that resource is non-empty.
    EngagementIconWithText(
        text = shareLabel,
        icon = Icons.Share,
        iconTint = ThemeTokens.TextRoles.TextRoleInfo,
        contentDescription = stringResource(id = R.string.seekmax_btn_share),
        textColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
        labelTestTag = "TEST_TAG_MODULE_SHARE_BUTTON_LABEL",
        onClick = onClick,
    )
}
