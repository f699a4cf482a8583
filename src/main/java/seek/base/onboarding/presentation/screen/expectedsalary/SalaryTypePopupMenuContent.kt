/*
 * Draws the opened salary type menu as a column of tappable rows, one per entry in params.options,
 * in list order. The column is sized to the anchoring field's pixel width through the given
 * density. Tapping a row hands that SalaryType back through params.onOptionSelected. Content is an
 * extension on AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility
 * content block.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import seek.base.profile.domain.model.SalaryType
import seek.braid.compose.components.DividerStyle
import seek.braid.compose.components.styledDivider
import theme.ButtonDimensions
import theme.ThemeTokens.ContainerRoles
import theme.SpaceTokenB
import theme.StrokeMarker
import theme.Typographies
import theme.getColor
import theme.textStyle

/**
 * Content of the salary type drop-down: one clickable row per option,
 * separated by full-width dividers.
 */
@Suppress("FunctionName")
internal class SalaryTypePopupMenuContent(
    private val density: Density,
    private val params: SalaryTypePopupMenuParams,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // fieldWidth is in pixels, so it is converted with the injected density to keep the menu
        // as wide as the field: 720 px at density 2.0 gives 360 dp. The shadow and the background
        // use the same 8 dp rounded shape, so their outlines line up.
        Column(
            modifier =
            Modifier
                .width(with(density) { params.fieldWidth.toDp() })
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(8.dp),
                )
                .background(
                    color = getColor(SpaceTokenB),
                    shape = RoundedCornerShape(8.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clickable is applied before padding, so the whole padded row responds to a tap, not
            // just the text.
            params.options.forEachIndexed { index, type ->
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { params.onOptionSelected(type) }
                        .padding(
                            horizontal = ButtonDimensions.horizontalPadding(),
                            vertical = ButtonDimensions.verticalPadding(),
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Each label comes from salaryTypeText and uses the disabled container colour,
                    // so no option is styled differently from the others.
                    BasicText(
                        text = salaryTypeText(type),
                        modifier = Modifier.fillMaxWidth(),
                        style =
                        textStyle(Typographies.TextStandardRegular)
                            .copy(color = getColor(ContainerRoles.ContainerRoleDisabled)),
                    )
                }
                // lastIndex is size minus one, so with three options dividers follow indices 0 and
                // 1 only. With one option, or none, no divider is drawn.
                if (index < params.options.lastIndex) {
                    styledDivider(DividerStyle.FullWidth, StrokeMarker)
                }
            }
        }
    }
}
