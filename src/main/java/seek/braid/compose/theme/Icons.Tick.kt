package seek.braid.compose.theme

object Tick : BraidIcon {
    /**
     * Any Tick compares equal, matching the constant hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is Tick

    override fun hashCode(): Int = -2012144310

    override fun toString(): String = "Tick"

    private fun readResolve(): Any = Tick
}
