/*
 * Immutable row data: a title, an icon, and optional secondaryLine and badgeText, either of which
 * may be null.
 */
package seek.base.search.presentation.form.compose.views

import seek.braid.compose.theme.BraidIcon

data class RecentSavedSearchRowUiModel(
    val title: String,
    val secondaryLine: String?,
    val leadingIcon: BraidIcon,
    val badgeText: String?
)
