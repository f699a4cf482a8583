package seek.braid.compose.theme

object Share : BraidIcon {
    /**
     * Compares by type, so any Share instance, even a deserialized copy, is equal.
     */
    override fun equals(other: Any?): Boolean = other is Share

    override fun hashCode(): Int = 2047080914

    override fun toString(): String = "Share"

    private fun readResolve(): Any = Share
}
