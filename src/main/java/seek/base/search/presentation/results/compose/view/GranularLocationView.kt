/*
 * Renders a full-width prompt panel for the search results screen: a location illustration, a bold
 * heading and an HTML description built from the given `where` string. One Column stacks the three
 * children from the top on a SpaceTokenD background, with extra-large padding above and below.
 * Both texts use the disabled container colour. The view holds no state, and `where` is used only
 * as the argument to the description string resource.
 */
package seek.base.search.presentation.results.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.illustrations.IllustrationRegistry
import seek.base.core.presentation.extension.toSimpleHtmlString
import seek.base.search.presentation.R
import seek.braid.compose.components.IconButtonSizeSpec
import seek.braid.compose.components.Illustration
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies
import theme.SpaceTokenD
import theme.getColor

/**
 * The expression body returns whatever Column returns, and internal visibility limits callers to
 * this module.
 */
@Composable
internal fun GranularLocationView(where: String) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(SpaceTokenD))
            .padding(
                top = BraidSpacings.xLarge,
                bottom = BraidSpacings.xLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration comes first, and the heading's medium top padding sets the gap below
        // it.
        Illustration(
            illustrationSource = IllustrationRegistry.locationSearch,
            illustrationSize = IconButtonSizeSpec.Xlarge
        )

        // The heading has no width modifier, so the column's CenterHorizontally alignment centres
        // it.
        Text(
            text = stringResource(R.string.search_results_filter_heading_prompt),
            style = Typographies.TextLargeStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            modifier = Modifier.padding(top = BraidSpacings.medium)
        )

        // `where` fills the resource placeholder, whose markup toSimpleHtmlString keeps. Because
        // this text fills the width, the column's centring cannot centre it, so TextAlign.Center
        // centres the wrapped lines.
        Text(
            htmlText = stringResource(R.string.search_results_filter_description_prompt, where)
                .toSimpleHtmlString(),
            style = Typographies.TextStandardRegular,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = BraidSpacings.medium,
                    top = BraidSpacings.small,
                    end = BraidSpacings.medium
                )
                .align(Alignment.CenterHorizontally),
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            textAlign = TextAlign.Center
        )
    }
