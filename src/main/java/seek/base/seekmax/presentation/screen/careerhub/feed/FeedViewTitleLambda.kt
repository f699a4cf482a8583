/*
 * Holds one composable lambda for a lazy list item that draws the top community threads heading in
 * large strong type, with small side padding and extra-small bottom padding. Because it is a val
 * on an object, the same lambda instance is reused wherever it is passed.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

object FeedViewTitleLambda {

    // Title shown above the top community threads section of the feed
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.seekmax_career_hub_top_community_threads_title),
            style = Typographies.TextLargeStrong,
            modifier = Modifier.padding(
                start = BraidSpacings.small,
                end = BraidSpacings.small,
                bottom = BraidSpacings.xSmall
            )
        )
    }
}
