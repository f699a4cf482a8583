/*
 * Renders a dismissible card that lists onboarding tasks, each shown as an icon beside rich text,
 * with a decorative illustration to the right. The public composable builds the card, then hands
 * off to a header (a title and a close button) and to a RowScope extension that lays out the task
 * column. The only interaction passed back to the caller is the close button, through onDismiss.
 */
package seek.base.seekmax.presentation.screen.renrelin.legacyfeed.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import onboarding.OnboardingTask

import seek.base.seekmax.presentation.R
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.BraidIconButton
import seek.braid.compose.components.BraidRichText
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.IconSize

import seek.braid.compose.theme.ColorTokens
import seek.braid.compose.theme.Icons
import seek.braid.compose.theme.ShapeTokens
import theme.BraidSpacings
import theme.Typographies
import theme.getPainter

@Composable
fun OnboardingTasksNudge(paddingValues: PaddingValues, tasks: List<OnboardingTask>, onDismiss: () -> Unit) {

    // The card is disabled and its click is a no-op, so taps on the body do nothing. Because a
    // disabled Card draws with disabledContainerColor, the surface colour has to be set there
    // rather than on containerColor.
    Card(
        modifier = Modifier
            .padding(paddingValues)
            .testTag("TEST_TAG_ONBOARDING_TASKS_NUDGE"),
        onClick = { /*no-op*/ },
        enabled = false,
        shape = ShapeTokens.containerShape,
        colors = CardDefaults.cardColors(
            disabledContainerColor = ColorTokens.surface()
        )
    ) {
        Column {
            OnboardingTasksNudgeHeader(onDismiss)

            Row(
                modifier = Modifier.padding(
                    start = BraidSpacings.medium,
                    end = BraidSpacings.medium,
                    bottom = BraidSpacings.medium
                )
            ) {
                // OnboardingTasks applies weight(1f) inside this row, so the illustration keeps
                // its own size and the task list fills whatever width is left.
                OnboardingTasks(tasks)
                // Color.Unspecified leaves the drawable in its own colours, and the null
                // contentDescription marks it as decorative for accessibility.
                Icon(
                    painter = Icons.CustomIconRes(R.drawable.ic_onboarding_tasks_nudge).getPainter(),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

@Composable
private fun OnboardingTasksNudgeHeader(onDismiss: () -> Unit) {
    Row {
        // weight(1f) lets the title take all the width the close button does not use, which keeps
        // the button at the end edge. The larger bottom padding separates the header from the
        // first task.
        BraidText(
            stringResource(R.string.seekmax_career_hub_feed_onboarding_nudges_title),
            style = Typographies.Heading2,
            modifier = Modifier
                .padding(
                    start = BraidSpacings.medium,
                    top = BraidSpacings.medium,
                    end = BraidSpacings.medium,
                    bottom = BraidSpacings.large
                )
                .weight(1f)
        )
        BraidIconButton(
            icon = Icons.Clear,
            onClick = onDismiss,
            testTag = "TEST_TAG_ONBOARDING_TASKS_NUDGE_CLOSE_ICON"
        )
    }
}

@Composable
private fun RowScope.OnboardingTasks(tasks: List<OnboardingTask>) {
    // This is a RowScope extension because weight needs a parent row. spacedBy adds gaps only
    // between tasks, and an empty list gives an empty column.
    Column(
        modifier = Modifier
            .padding(end = BraidSpacings.medium)
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)
    ) {
        for (task in tasks) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The fixed 18 dp box gives every icon the same slot, so the text lines up across
                // rows.
                Box(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(18.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    BraidIcon(
                        task.icon,
                        contentDescription = null,
                        size = IconSize.Small,
                        padding = PaddingValues(2.dp)
                    )
                }
                // The large start padding separates the text from the icon box, and the xSmall top
                // padding moves the text down from the top edge of the icon.
                BraidRichText(
                    task.text,
                    style = Typographies.TextStandardRegular,
                    modifier = Modifier.padding(
                        start = BraidSpacings.large,
                        top = BraidSpacings.xSmall
                    )
                )
            }
        }
    }
}
