/*
 * Previews the preferences sheet open, with a ShowState built only from its default arguments,
 * inside the preview theme.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable

@DefaultPreview
@Composable
private fun PreviewShowStateNoOptions() {
    PreviewBraidTheme {
        PreferencesSheet(
            showSheet = true,
            sheetState = PreferencesSheetState.ShowState(),
            onDismiss = {},
        )
    }
}
