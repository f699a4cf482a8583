/*
 * Shows the empty-results state for people search: an illustration above a centred heading and a
 * description, stacked from the top of a full-size column. It takes no parameters and holds no
 * state. All text comes from string resources, and the illustration follows the system dark-mode
 * setting.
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
internal fun NoMatchingProfilesView() {
    // Fills the available space with the SpaceTokenB background. The xxLarge top padding pushes
    // the content down from the top edge, while the sides and bottom use the small spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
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
        // The image is decorative: contentDescription is null, so accessibility services skip it,
        // and the test tag lets UI tests find this state. The dark or light variant of searchEmpty
        // is chosen from isSystemInDarkTheme whenever this recomposes.
        Image(
            painter =
                painterResource(
                    IllustrationRegistry.searchEmpty.drawableResFor(
                        isDarkMode = isSystemInDarkTheme(),
                    ),
                ),
            contentDescription = null,
            modifier =
                Modifier.testTag("people_search_no_matching_profiles_tag"),
        )
        // The heading is centred to match the column alignment when it wraps, with xSmall space
        // between it and the image.
        Text(
            text = stringResource(R.string.people_search_no_matching_profiles),
            style = Typographies.Heading2,
            modifier =
                Modifier.padding(
                    top = BraidSpacings.xSmall,
                ),
            textAlign = TextAlign.Center,
        )
        // The description uses the smaller xxSmall gap, so it sits closer to the heading than the
        // heading sits to the image.
        Text(
            text = stringResource(R.string.people_search_no_matching_profiles_description),
            style = Typographies.TextStandardRegular,
            modifier =
                Modifier.padding(
                    top = BraidSpacings.xxSmall,
                ),
            textAlign = TextAlign.Center,
        )
    }
}
