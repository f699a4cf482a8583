/*
 * Renders the preferences message as one lazy-list item: a localized text line in the standard
 * regular typography, with large horizontal and medium vertical padding.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.home.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item block.
 */
@Composable
internal fun LazyItemScope.preferencesMessageItem() {
    Text(
        text = stringResource(R.string.home_preferences_message),
        style = Typographies.TextStandardRegular,
        modifier = Modifier.padding(
            horizontal = BraidSpacings.large,
            vertical = BraidSpacings.medium,
        )
    )
}
