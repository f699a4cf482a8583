package seek.braid.compose.theme

object WorkExperience : BraidIcon {
    override fun equals(other: Any?): Boolean = other is WorkExperience

    override fun hashCode(): Int = 2063135432

    override fun toString(): String = "WorkExperience"

    /**
     * Deserialization hands back the existing WorkExperience object, preserving identity.
     */
    private fun readResolve(): Any = WorkExperience
}
