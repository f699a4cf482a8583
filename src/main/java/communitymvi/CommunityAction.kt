package communitymvi

/**
 * What the user does on the community tab.
 */
sealed interface CommunityAction {
    /** The end of the loaded threads came into view: load the next page. */
    data object LoadMore : CommunityAction

    /** A thread of the list, at [listingPosition], was tapped. */
    data class ThreadClicked(val threadId: String, val listingPosition: Int) : CommunityAction
}
