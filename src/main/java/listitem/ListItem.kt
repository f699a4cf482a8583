package listitem

/**
 * An item of the learning area's lists.
 */
interface ListItem
