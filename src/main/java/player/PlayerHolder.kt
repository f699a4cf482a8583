package player

/**
 * Hands a built player of type [P] to the views that show it.
 */
class PlayerHolder<P>(val player: P)
