/*
 * Shows a thread's engagement as one small line of secondary-colour text. When the thread has no
 * comments, it shows a reply icon and a first-to-reply message instead. Otherwise it shows the
 * like and comment labels joined by a separator string resource. Each label picks its plural form
 * from the raw count but displays the label text. Both branches keep a minimum height of 18dp, so
 * the line's height does not shrink when the content switches.
 */
package seek.base.seekmax.presentation.ui.thread

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import seek.base.seekmax.domain.model.community.SocialData
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.BraidText

import theme.ReplyIcon
import theme.TextStyles
import theme.ThemeColors
import theme.ThemeSpacing

/**
 * Only a comment count of exactly zero takes the first-to-reply branch. A thread with likes but no
 * comments still shows that message, so its like count is not displayed.
 */
@Composable
public fun ThreadEngagementStats(socialData: SocialData.Thread) {
    // Without any comments yet, invite the reader to be the first to reply
    if (socialData.comments.count == 0) {
        FirstToReplyLabel()
    } else {
        Box(
            modifier = Modifier.heightIn(min = 18.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The like label fills the separator's first argument and the comment label fills the
            // second, so likes appear before comments.
            BraidText(
                text = stringResource(
                    id = R.string.seekmax_centered_dot_separator,
                    likeCountLabel(socialData),
                    commentCountLabel(socialData)
                ),
                style = TextStyles.Xsmall,
                color = ThemeColors.secondaryText()
            )
        }
    }
}

@Composable
private fun FirstToReplyLabel() {
    Row(
        modifier = Modifier.heightIn(min = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rotating the wrapping Box by 180 degrees turns the reply icon upside down. The icon has
        // no content description, so accessibility services skip it and the text alone carries the
        // meaning.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.rotate(180f)

        ) {
            BraidIcon(
                icon = ReplyIcon,
                tint = ThemeColors.secondaryText(),
                contentDescription = null,
                size = IconSize.Small
            )
        }
        Spacer(Modifier.width(ThemeSpacing.iconGap()))
        BraidText(
            text = stringResource(R.string.seekmax_thread_first_to_reply),
            style = TextStyles.Xsmall,
            color = ThemeColors.secondaryText()
        )
    }
}

/**
 * This is called only when the comment count is nonzero, so this file never asks for the zero
 * plural form of the comments string.
 */
@Composable
private fun commentCountLabel(thread: SocialData.Thread): String {
    // The raw count picks the plural form, while label is the text actually shown, so the
    // two can differ in form.
    return pluralStringResource(
        id = R.plurals.seekmax_thread_comments,
        count = thread.comments.count,
        formatArgs = arrayOf(thread.comments.label)
    )
}

@Composable
private fun likeCountLabel(data: SocialData.Thread): String {
    // Plural form follows likes.count, and the shown number is likes.label.
    return pluralStringResource(
        id = R.plurals.seekmax_thread_likes,
        count = data.likes.count,
        formatArgs = arrayOf(data.likes.label)
    )
}
