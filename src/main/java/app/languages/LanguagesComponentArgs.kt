/*
 * Bundles the language items, header visibility, tracking context and a toast callback that takes
 * an Int.
 */
package app.languages

import seek.base.core.presentation.tracking.TrackingContext

data class LanguagesComponentArgs(
    val languages: List<LanguagesItemUiState>,
    val showHeader: Boolean,
    val trackingContext: TrackingContext,
    val toastMessage: (Int) -> Unit,
)
