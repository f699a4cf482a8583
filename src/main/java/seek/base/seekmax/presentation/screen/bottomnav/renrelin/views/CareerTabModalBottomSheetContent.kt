/*
 * Lays out the career tab sheet body as one column aligned to the top and start: an icon, a
 * heading, a description and a small transparent button, with spacers between them. All three
 * texts come from the passed state, and the button only forwards clicks to onCtaPressed, so the
 * composable holds no state itself.
 */
package seek.base.seekmax.presentation.screen.bottomnav.renrelin.views

import renrelin.RenreLinBottomSheets
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.BraidText
import seek.braid.compose.theme.BraidSpacing
import theme.Typographies

@Composable
fun CareerTabModalBottomSheetContent(
    state: RenreLinBottomSheets.RenreLinBottomSheetState,
    onCtaPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = BraidSpacing.gutter(),
                vertical = BraidSpacing.inset(),
            )
            .testTag("TEST_TAG_CAREER_TAB_BOTTOM_SHEET_CONTENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_community_certificate),
            contentDescription = null,
        )

        // A gutter-sized spacer follows the icon, while the two texts and the button are separated
        // by gap-sized spacers.
        Spacer(
            modifier = Modifier.size(
                size = BraidSpacing.gutter(),
            ),
        )

        BraidText(
            text = state.title(),
            style = Typographies.Heading2,
        )

        Spacer(
            modifier = Modifier.size(
                size = BraidSpacing.gap(),
            ),
        )

        BraidText(
            text = state.description(),
            style = Typographies.TextStandardRegular,
        )

        Spacer(
            modifier = Modifier.size(
                size = BraidSpacing.gap(),
            ),
        )

        Button(
            text = state.ctaText(),
            variant = ButtonVariant.Transparent,
            size = ButtonSize.Small,
            testTag = "TEST_TAG_CAREER_TAB_BOTTOM_SHEET_CTA",
            onClick = {
                onCtaPressed()
            },
        )
    }
}
