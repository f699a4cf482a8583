/*
 * Bundles what the TaltaTia component needs: the flow origin, the confirmed and unconfirmed items,
 * and display flags. It also carries optional composable slots above and below the empty state,
 * the tracking context, and a callback that shows a toast from a string resource id.
 */
package app.taltatia

import androidx.compose.runtime.Composable
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

data class TaltaTiaComponentArgs(
    val flowOrigin: FlowOrigin,
    val confirmedTaltaTia: List<TaltaTiaItem.Confirmed>,
    val unconfirmedTaltaTia: List<TaltaTiaItem.Unconfirmed>,
    val showHeader: Boolean = true,
    val shouldHideEmptyConfirmedView: Boolean = false,
    val additionalTopEmptyContent: @Composable (() -> Unit)? = null,
    val additionalBottomEmptyContent: @Composable (() -> Unit)? = null,
    val trackingContext: TrackingContext,
    val toastMessage: (messageResId: Int) -> Unit
)
