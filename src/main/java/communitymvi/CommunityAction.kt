package communitymvi

/**
 * What the user does on the community tab.
 */
sealed interface CommunityAction {
    /** The end of the loaded threads came into view: load the next page. */
    data object LoadMore : CommunityAction

    /** A thread of the list, at [listingPosition], was tapped. */
    data class ThreadClicked(val threadId: String, val listingPosition: Int) : CommunityAction

    /** An option of a thread's poll was chosen: the viewer votes for it. */
    data class PollOptionSelected(val pollId: String, val optionId: String, val optionTitle: String) : CommunityAction
}
