/*
 * Shows a bottom sheet about a verified identity, with a heading and a line that names the
 * verified person beside a tick icon. Visibility is fixed on, so the sheet shows whenever this
 * composable is in composition. A dismiss gesture only calls onSheetDismissed, so the caller must
 * stop composing the sheet to hide it.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.R as CoreR
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import seek.braid.compose.components.sheet.Sheet
import seek.braid.compose.components.sheet.customBody
import seek.braid.compose.theme.Icons.CustomIconRes
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
fun PublicProfileVerifiedIdentityBottomSheet(
    verifiedName: String,
    onSheetDismissed: () -> Unit,
) {
    Sheet(
        isVisible = true,
        onDismissRequest = { onSheetDismissed() }
    ) {
        // The heading is drawn as a Text inside the body rather than passed as the sheet title.
        customBody(title = "") {
            // The test tag lets UI tests detect that the sheet is open.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("tag_public_profile_verified_identity_sheet"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed spacers set the gaps: extra-small above the heading, large between
                // heading and content, and medium below the content.
                Spacer(Modifier.size(BraidSpacings.xSmall))

                Text(
                    text = stringResource(R.string.verified_identity_landing_title),
                    style = Typographies.TextStandardStrong
                )

                Spacer(Modifier.size(BraidSpacings.large))

                // verifiedName fills the placeholder in the formatted string. The tick icon and
                // its colour come from the core module's resources through CoreR, not from this
                // module's R.
                Text(
                    text = stringResource(R.string.verified_identity_content, verifiedName),
                    style = Typographies.TextStandardRegular,
                    icon = CustomIconRes(CoreR.drawable.ic_verified_tick),
                    color = ThemeTokens.Custom(colorResource(CoreR.color.iconSeekPass))
                )

                Spacer(Modifier.size(BraidSpacings.medium))
            }
        }
    }
}
