/*
 * Previews the other-postcode field with all default arguments under the preview theme.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable

@DefaultPreview
@Composable
private fun PreferencesOtherPostcodeFieldPreview() {
    PreviewBraidTheme {
        PreferencesOtherPostcodeField()
    }
}
