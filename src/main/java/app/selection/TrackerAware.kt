package app.selection

/**
 * Told its position in the list and the selection tracker of its items.
 */
interface TrackerAware<Item> {
    fun setPosition(position: Int)
    fun setTracker(tracker: SelectionTracker<Item>?)
}
