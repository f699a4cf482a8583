package player

/**
 * Hands a built player view of type [V] to the screen that shows it.
 */
class ViewHolder<V>(val view: V)
