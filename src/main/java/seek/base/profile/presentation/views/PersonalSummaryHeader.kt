/*
 * Draws the personal summary section heading as large strong text, tagged
 * "personal_summary_header" so tests can find the node by that tag.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import theme.Typographies

@Composable
fun PersonalSummaryHeader() {
    Text(
        text = stringResource(R.string.profile_section_personal_summary_heading),
        style = Typographies.TextLargeStrong,
        modifier = Modifier.testTag("personal_summary_header")
    )
}
