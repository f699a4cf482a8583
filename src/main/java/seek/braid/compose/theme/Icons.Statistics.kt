package seek.braid.compose.theme

object Statistics : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Statistics

    override fun hashCode(): Int = 122242832

    override fun toString(): String = "Statistics"

    /**
     * Deserializing yields the single Statistics object rather than a second instance.
     */
    private fun readResolve(): Any = Statistics
}
