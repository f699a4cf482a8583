/*
 * Shows the empty state for a thread that has no comments: an illustration, a title and a
 * subtitle, stacked and centred in a full-width column. Padding, gaps and text styles come from
 * the Braid theme rather than fixed sizes, and the column carries a test tag so UI tests can find
 * it.
 */
package seek.base.seekmax.presentation.thread.main.screen.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Spacing
import seek.braid.compose.theme.TextStyles

@Composable
internal fun NoCommentContent() {
    // UI tests look up the test tag string, so changing it means changing those tests too.
    Column(
        modifier = Modifier
            .padding(vertical = Spacing.contentPadding())
            .fillMaxWidth()
            .testTag("TEST_TAG_NO_COMMENT_CONTENT"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image reuses the title string as its content description, so screen readers hear the
        // same text as the heading below it.
        Image(
            painter = painterResource(R.drawable.ic_no_comments),
            contentDescription = stringResource(R.string.seekmax_thread_no_comments_title),
        )
        // The gap between the image and the title uses imageSpacing, while the gap between the
        // title and the subtitle uses the smaller textSpacing.
        Spacer(modifier = Modifier.height(Spacing.imageSpacing()))
        Text(
            text = stringResource(R.string.seekmax_thread_no_comments_title),
            style = TextStyles.Title,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(Spacing.textSpacing()))
        Text(
            text = stringResource(R.string.seekmax_thread_no_comments_subtitle),
            style = TextStyles.Subtitle,
            textAlign = TextAlign.Center,
        )
    }
}
