package seek.braid.compose.theme

object Skills : BraidIcon {
    override fun equals(other: Any?): Boolean = other is Skills

    /**
     * A fixed constant keeps the hash equal across all Skills instances and runs.
     */
    override fun hashCode(): Int = -961997649

    override fun toString(): String = "Skills"

    private fun readResolve(): Any = Skills
}
