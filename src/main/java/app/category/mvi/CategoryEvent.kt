/*
 * Lists the MVI events the category screen sends: display, back press, group taps, paging by an
 * integer cursor, and follow toggles.
 */
package app.category.mvi

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class CategoryEvent : MviEvent {

    data object ScreenDisplayed : CategoryEvent()

    data object BackButtonPressed : CategoryEvent()

    data class FollowActionIfSignedIn(val categoryGroupId: String, val isFollowed: Boolean) : CategoryEvent()

    data class CategoryGroupPressed(val categoryGroupId: String) : CategoryEvent()

    data class OnLoadNextPage(val cursor: Int) : CategoryEvent()

    /**
     * Unlike FollowActionIfSignedIn, this also carries the group name and its position in the
     * listing.
     */
    data class FollowPressed(val categoryGroupId: String, val categoryGroupName: String, val listingPosition: Int, val isFollowed: Boolean) : CategoryEvent()
}
