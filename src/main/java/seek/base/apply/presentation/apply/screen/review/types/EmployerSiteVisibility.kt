/*
 * Holds a visibility state together with whether the nudge is shown.
 */
package seek.base.apply.presentation.apply.screen.review.types

import visibility.VisibilityState

data class EmployerSiteVisibility(
    val visibilityStateData: VisibilityState,
    val isNudgeVisible: Boolean
)
