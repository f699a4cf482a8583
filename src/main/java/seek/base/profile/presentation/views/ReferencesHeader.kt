/*
 * Draws the references section title as large strong text, tagged "references_header" so tests can
 * find the node by that tag.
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
fun ReferencesHeader() {
    Text(
        text = stringResource(R.string.profile_references_section_title),
        style = Typographies.TextLargeStrong,
        modifier = Modifier.testTag("references_header")
    )
}
