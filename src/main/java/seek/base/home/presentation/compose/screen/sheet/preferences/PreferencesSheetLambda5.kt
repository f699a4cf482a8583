/*
 * Holds preview content that draws one checkbox for the first mock preference.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LookaheadScope
import seek.base.home.domain.model.preferences.mockPreferencesDataList

/**
 * The LookaheadScope receiver means a LookaheadScope must host it, and first() throws if the mock
 * list is empty.
 */
internal val preferencesCheckboxPreviewContent: @Composable LookaheadScope.() -> Unit = {
    PreferencesCheckbox(
        data = mockPreferencesDataList.first(),
        onCheckBoxClicked = {},
    )
}
