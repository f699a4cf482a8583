/*
 * Renders a fixed notice that takes no parameters and emits no events. It shows an illustration
 * above a strong title and a regular message, both centred and both coloured with the disabled
 * container role.
 */
package seek.base.home.presentation.compose.screen.view.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import seek.base.home.presentation.R
import seek.braid.compose.components.IconButtonSizeSpec
import seek.braid.compose.components.Illustration
import seek.braid.compose.components.Text
import app.illustrations.IllustrationRegistry
import theme.BraidSpacings
import theme.ThemeTokens.ContainerRoles
import theme.SpaceTokenB
import theme.Typographies
import theme.getColor

@Composable
public fun RecommendationEmptyForTag() {
    // The outer Box paints the SpaceTokenB background and insets its content by small spacing on
    // the left and right. IntrinsicSize.Min sizes its height to the content's minimum intrinsic
    // height instead of letting it stretch.
    Box(
        modifier = Modifier
            .background(getColor(SpaceTokenB))
            .padding(horizontal = BraidSpacings.small)
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // The xLarge padding here applies on every side, inside the Box's own inset, so content
        // sits small plus xLarge from the background's left and right edges. The three children
        // are spaced by medium and stacked from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BraidSpacings.xLarge),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Illustration(
                IllustrationRegistry.successHiFive,
                illustrationSize = IconButtonSizeSpec.Large
            )
            // The title and the message below share colour and centring and differ only in weight,
            // strong versus regular.
            Text(
                text = stringResource(R.string.recommendations_title_finding_jobs),
                style = Typographies.TextStandardStrong,
                color = ContainerRoles.ContainerRoleDisabled,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.recommendations_message_no_new_recs),
                style = Typographies.TextStandardRegular,
                color = ContainerRoles.ContainerRoleDisabled,
                textAlign = TextAlign.Center
            )
        }
    }
}
