package seek.braid.compose.theme

object Upload : BraidIcon {
    /**
     * Upload has no fields, so equal instances need only share the type.
     */
    override fun equals(other: Any?): Boolean = other is Upload

    override fun hashCode(): Int = -900029842

    override fun toString(): String = "Upload"

    private fun readResolve(): Any = Upload
}
