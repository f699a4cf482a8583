package seek.braid.compose.theme

object Time : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Time

    /**
     * A constant hash is consistent with type-only equality for this stateless icon.
     */
    override fun hashCode(): Int = -2012144006

    override fun toString(): String = "Time"

    private fun readResolve(): Any = Time
}
