package seek.braid.compose.theme

object Title : BraidIcon {
    /**
     * Equality by type lets a deserialized Title match the singleton.
     */
    override fun equals(other: Any?): Boolean = other is Title

    override fun hashCode(): Int = 2048052299

    override fun toString(): String = "Title"

    private fun readResolve(): Any = Title
}
