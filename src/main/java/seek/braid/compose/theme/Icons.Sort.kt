package seek.braid.compose.theme

object Sort : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Sort

    override fun hashCode(): Int = -2012167861

    override fun toString(): String = "Sort"

    /**
     * Returns the one Sort instance so identity checks survive serialization.
     */
    private fun readResolve(): Any = Sort
}
