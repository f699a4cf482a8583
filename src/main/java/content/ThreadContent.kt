package content

/**
 * Content shown as an item of a lazy list; listStateKey keys the item's state in the list.
 */
interface ThreadContent {
    val listStateKey: String
}
