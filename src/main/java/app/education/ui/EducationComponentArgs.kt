/*
 * Carries an education section's inputs: flow origin, confirmed and unconfirmed items, header
 * visibility (on by default), tracking context and a callback taking a toast message id.
 */
package app.education.ui

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

data class EducationComponentArgs(
    val flowOrigin: FlowOrigin,
    val confirmedEducations: List<EducationItemUiState.Confirmed>,
    val unconfirmedEducations: List<EducationItemUiState.Unconfirmed>,
    val showHeader: Boolean = true,
    val trackingContext: TrackingContext,
    val toastMessage: (toastMessageId: Int) -> Unit
)
