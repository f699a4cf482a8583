/*
 * A sealed set of MviEvent types for category interactions, which lets a when over CategoryAction
 * be checked for completeness.
 */
package app.seekmax.category2

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.core.presentation.ui.mvi.component.MviEvent

@StabilityInferred(parameters = 1)
sealed class CategoryAction : MviEvent {
    @StabilityInferred(parameters = 1)
    data object DiscoverGroupsPressed : CategoryAction()

    /**
     * FollowPressed carries only the group id and the follow flag. FollowAction below also carries
     * the group name and its list position.
     */
    @StabilityInferred(parameters = 1)
    data class FollowPressed(val categoryGroupId: String, val isFollowed: Boolean): CategoryAction()

    @StabilityInferred(parameters = 1)
    data class FollowAction(val categoryGroupId: String,
                            val categoryGroupName: String,
                            val isFollowed: Boolean,
                            val groupPosition: Int): CategoryAction()

    @StabilityInferred(parameters = 1)
    data class CategoryGroupPressed(val categoryGroupId: String) : CategoryAction()

    /**
     * listingPosition records where the content item sits in the list when the impression is
     * reported.
     */
    @StabilityInferred(parameters = 1)
    data class OnContentImpression(val contentId: String, val listingPosition: Int) : CategoryAction()
}
