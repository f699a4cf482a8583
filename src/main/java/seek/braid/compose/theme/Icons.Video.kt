package seek.braid.compose.theme

object Video : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Video

    override fun hashCode(): Int = 2049883758

    override fun toString(): String = "Video"

    /**
     * Replaces any deserialized Video with the single shared instance.
     */
    private fun readResolve(): Any = Video
}
