package seek.braid.compose.theme

object ZoomIn : BraidIcon {
    /**
     * Type-only equality matches the fixed hash for this stateless icon.
     */
    override fun equals(other: Any?): Boolean = other is ZoomIn

    override fun hashCode(): Int = -757720891

    override fun toString(): String = "ZoomIn"

    private fun readResolve(): Any = ZoomIn
}
