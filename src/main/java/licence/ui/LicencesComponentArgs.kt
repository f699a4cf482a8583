/*
 * Bundles the flow origin, the initial licence rows, a header flag, a tracking context and an Int
 * toast callback.
 */
package licence.ui

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

data class LicencesComponentArgs(
    val flowOrigin: FlowOrigin,
    val licences: List<LicenceItemUiState>,
    val showHeader: Boolean = true,
    val trackingContext: TrackingContext,
    val toastMessage: (Int) -> Unit
)
