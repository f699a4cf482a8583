/*
 * Renders a full-screen placeholder for an unavailable public profile, with a decorative image
 * above a centred title and description in a top-aligned column.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.SpaceTokenB
import theme.Typographies
import theme.toColor

@Composable
fun ProfileNotAvailableView() {
    // Background is applied before padding, so the colour covers the whole screen, padded margins
    // included; the extra-large top padding pushes the content down from the top edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(SpaceTokenB.toColor())
            .padding(
                start = BraidSpacings.small,
                end = BraidSpacings.small,
                top = BraidSpacings.xxLarge,
                bottom = BraidSpacings.small
            )
    ) {
        // A null content description makes screen readers treat the image as decorative; the test
        // tag lets UI tests find it.
        Image(
            painter = painterResource(R.drawable.impact),
            contentDescription = null,
            modifier = Modifier.testTag("image_not_available")
        )

        // Centred text alignment also centres wrapped lines, since the column's horizontal
        // alignment only centres the text box itself.
        Text(
            text = stringResource(R.string.profile_not_available_title),
            style = Typographies.TextLargeStrong,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = BraidSpacings.large)
        )
        // Its smaller top padding keeps the description grouped closely under the title.
        Text(
            text = stringResource(R.string.profile_not_available_description),
            style = Typographies.TextStandardRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = BraidSpacings.xxSmall)
        )
    }
}
