/*
 * Shows the failure state for people search when profiles can't be loaded: the tools illustration,
 * a heading and a body line, centred in a full-size column. The layout matches
 * NoMatchingProfilesView spacing for spacing; only the illustration, string resources and test tag
 * differ. A layout change made in one leaves the two states looking different unless it is
 * repeated in the other.
 */
package seek.base.profile.presentation.profilesearch.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.illustrations.IllustrationRegistry
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import seek.braid.compose.components.drawableResFor
import theme.BraidSpacings
import theme.SpaceTokenB
import theme.Typographies
import theme.color

@Composable
internal fun ProfileSearchErrorView() {
    // Arrangement.Top keeps the content at the top, offset by xxLarge top padding, with small
    // padding on both sides and at the bottom.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier =
            Modifier
                .fillMaxSize()
                .background(SpaceTokenB.color)
                .padding(
                    start = BraidSpacings.small,
                    top = BraidSpacings.xxLarge,
                    end = BraidSpacings.small,
                    bottom = BraidSpacings.small,
                ),
    ) {
        // With no content description, screen readers ignore the image. The test tag identifies
        // the error state in UI tests, and dark mode picks which tools variant is drawn.
        Image(
            painter =
                painterResource(
                    IllustrationRegistry.tools.drawableResFor(isDarkMode = isSystemInDarkTheme()),
                ),
            contentDescription = null,
            modifier =
                Modifier.testTag("people_search_unable_to_load_tag"),
        )
        // The heading text is centred so wrapped lines stay aligned, with xSmall space below the
        // image.
        Text(
            text = stringResource(R.string.people_search_unable_to_load),
            style = Typographies.Heading2,
            modifier =
                Modifier.padding(
                    top = BraidSpacings.xSmall,
                ),
            textAlign = TextAlign.Center,
        )
        // The body text sits under the heading, separated by xxSmall spacing, and uses the
        // standard regular text style.
        Text(
            text = stringResource(R.string.people_search_unable_to_load_content),
            style = Typographies.TextStandardRegular,
            modifier =
                Modifier.padding(
                    top = BraidSpacings.xxSmall,
                ),
            textAlign = TextAlign.Center,
        )
    }
}
