/*
 * Shows PersonalSummaryContent with fixed sample text and an edit click that does nothing.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable

@Composable
fun PersonalSummarySample() {
    PersonalSummaryContent(
        personalSummary = "This is my personal summary",
        onEditClick = {}
    )
}
