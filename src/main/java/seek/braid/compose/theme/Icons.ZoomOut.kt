package seek.braid.compose.theme

object ZoomOut : BraidIcon {
    override fun equals(other: Any?): Boolean = other is ZoomOut

    override fun hashCode(): Int = -2014505042

    override fun toString(): String = "ZoomOut"

    /**
     * Swaps a deserialized ZoomOut for the single instance to keep one object.
     */
    private fun readResolve(): Any = ZoomOut
}
