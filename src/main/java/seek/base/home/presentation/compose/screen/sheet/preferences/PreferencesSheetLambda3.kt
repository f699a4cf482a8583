/*
 * Previews the preferences sheet open, filled with the mock preferences list and an empty removal
 * set, inside the preview theme.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable
import seek.base.home.domain.model.preferences.mockPreferencesDataList

@DefaultPreview
@Composable
private fun PreviewShowStateSelectedOptions() {
    PreviewBraidTheme {
        PreferencesSheet(
            showSheet = true,
            sheetState = PreferencesSheetState.ShowState(
                originalPreferencesDataList = mockPreferencesDataList,
                removePreferences = emptySet(),
            ),
            onDismiss = {},
        )
    }
}
