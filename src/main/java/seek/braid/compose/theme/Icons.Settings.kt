package seek.braid.compose.theme

object Settings : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Settings

    override fun hashCode(): Int = -1769608880

    override fun toString(): String = "Settings"

    /**
     * Java serialization calls this to swap a deserialized copy for the single instance.
     */
    private fun readResolve(): Any = Settings
}
