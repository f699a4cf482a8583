package seek.braid.compose.theme

object Undo : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Undo

    override fun hashCode(): Int = -2012109679

    override fun toString(): String = "Undo"

    /**
     * Java serialization uses this to return the existing Undo instance.
     */
    private fun readResolve(): Any = Undo
}
