package seek.braid.compose.theme

object Tag : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Tag

    override fun hashCode(): Int = 1459112525

    override fun toString(): String = "Tag"

    /**
     * Replaces a deserialized Tag with the shared instance to keep one object.
     */
    private fun readResolve(): Any = Tag
}
