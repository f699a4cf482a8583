package itemkey

/**
 * Tells apart the item view models of one class kept for the same screen, by what they show.
 */
data class NudgeKey(val value: String)
