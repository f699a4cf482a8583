/*
 * Renders JobMarketInsightView with sample data-bearing state inside the app theme, in light and
 * dark variants.
 */
package seek.base.home.presentation.compose.screen.insight

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun ScreenPreview() {
    seek.base.home.presentation.compose.preview.SeekTheme {
        // The trailing empty lambda drops every emitted action, so taps do nothing here.
        JobMarketInsightView(
            InsightState.HasData(
                roleId = "product-manager",
                roleName = "Product Manager",
                locationId = "1002",
                location = "Melbourne, Victoria, Australia",
                serviceToken = "service token",
            ),
        ) {}
    }
}
