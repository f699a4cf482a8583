/*
 * Base adapter that keeps the selection tracker and item position passed in through the
 * TrackerAware setters, and exposes both through overridable getters.
 */
package app.selection

import androidx.recyclerview.widget.RecyclerView

abstract class SelectableAdapter<Item: SelectableItem<out RecyclerView.ViewHolder>>: TrackerAware<Item> {
    private var tracker: SelectionTracker<Item>? = null
    /**
     * Stays RecyclerView.NO_POSITION until setPosition is first called.
     */
    private var position: Int = RecyclerView.NO_POSITION

    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun setTracker(tracker: SelectionTracker<Item>?) {
        this.tracker = tracker
    }

    open fun getTracker() = tracker
    open fun getPosition() = position
}
