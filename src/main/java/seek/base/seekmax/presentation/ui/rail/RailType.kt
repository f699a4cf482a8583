package seek.base.seekmax.presentation.ui.rail

/**
 * The kind of rail a card sits in, by its name.
 */
class RailType(private val name: String) {
    fun value(): String = name
}
