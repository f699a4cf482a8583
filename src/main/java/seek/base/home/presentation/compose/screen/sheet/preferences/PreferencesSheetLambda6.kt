/*
 * Previews the checkbox content themed, hosted by LookaheadScope, which supplies the receiver the
 * content lambda needs.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LookaheadScope

@DefaultPreview
@Composable
private fun PreferencesCheckboxPreview() {
    PreviewBraidTheme {
        LookaheadScope(content = preferencesCheckboxPreviewContent)
    }
}
