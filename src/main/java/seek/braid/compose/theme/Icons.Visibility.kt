package seek.braid.compose.theme

class Visibility(
    val isHidden: Boolean = false,
) : BraidIcon {
    /**
     * Equality rests only on isHidden; hashCode must keep using the same field.
     */
    override fun equals(other: Any?): Boolean = other is Visibility && isHidden == other.isHidden

    override fun hashCode(): Int = isHidden.hashCode()

    override fun toString(): String = "Visibility(isHidden=$isHidden)"
}
