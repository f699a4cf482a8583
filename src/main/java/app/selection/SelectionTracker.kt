package app.selection

/**
 * Follows which items of type [Item] of a list are selected.
 */
interface SelectionTracker<Item>
