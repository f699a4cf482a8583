/*
 * Renders a list of application statuses as text lines stacked in a column, keeping the list's own
 * order.
 */
package seek.base.apply.presentation.compose.appliedjobs.application.views.applicationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import applicationui.ApplicationJob
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidSpacing
import theme.Typographies

/**
 * The statuses the application went through, in order, the latest in the strong style.
 */
@Composable
fun ApplicationStatusesView(applicationStatuses: List<ApplicationJob>) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacing.verticalGap())) {
        // The strong style comes from each item's own isLast flag, not from its position in the
        // list, so as many lines are strong as items carry the flag, zero included.
        applicationStatuses.forEach {
            Text(
                text = it.label,
                style = if (it.isLast) Typographies.TextStandardStrong else Typographies.TextStandardRegular
            )
        }
    }
}
