/*
 * Draws the standard trailing actions of a job row: the leading content first, then exactly one
 * status view or the save button.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import seek.base.jobs.presentation.compose.jobItem.view.items.AppliedPositiveIconView
import seek.base.jobs.presentation.compose.jobItem.view.items.SaveButtonView
import seek.base.jobs.presentation.compose.jobItem.view.items.VisitedAppSiteIconView

@Composable
fun RowScope.StandardJobAction(
    showApplied: Boolean,
    hasVisitedAppSiteStatus: Boolean = false,
    isJobSaved: Boolean,
    onSaveButtonClick: () -> Unit,
    leadingContent: @Composable RowScope.() -> Unit = {},
    appliedIcon: @Composable RowScope.() -> Unit = { AppliedPositiveIconView() }
) {
    leadingContent()

    // Applied jobs show an icon instead of the save button, and visited app site status wins over
    // appliedIcon; for example, showApplied true with hasVisitedAppSiteStatus false draws
    // appliedIcon, which defaults to AppliedPositiveIconView.
    if (showApplied) {
        if (hasVisitedAppSiteStatus) {
            VisitedAppSiteIconView()
        } else {
            appliedIcon()
        }
    } else {
        // Only jobs not shown as applied get the save button.
        SaveButtonView(
            isJobSaved = isJobSaved,
            onSaveButtonClick = { onSaveButtonClick() }
        )
    }
}
