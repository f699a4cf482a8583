package seek.braid.compose.theme

object Tip : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Tip

    override fun hashCode(): Int = 1459112782

    override fun toString(): String = "Tip"

    /**
     * Keeps Tip a true singleton when read back through Java serialization.
     */
    private fun readResolve(): Any = Tip
}
