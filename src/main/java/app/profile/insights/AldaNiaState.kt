/*
 * Parcelable MVI state for a profile insights screen, which is either loading, an error with its
 * reason, or a page holding search impression and view counts, activities and an optional selected
 * tooltip that defaults to none.
 */
package app.profile.insights

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsTooltip

sealed class AldaNiaState : MviComponent2 {

    @Parcelize
    data object Loading : AldaNiaState()

    @Parcelize
    data class Page(
        val searchImpressionCount: Int,
        val viewCount: Int,
        val activities: List<ProfileActivity>,
        val selectedTooltip: ProfileInsightsTooltip? = null
    ) : AldaNiaState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : AldaNiaState()
}
