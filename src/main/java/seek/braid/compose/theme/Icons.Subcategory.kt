package seek.braid.compose.theme

object Subcategory : BraidIcon {
    /**
     * Type check alone decides equality, since Subcategory carries no state.
     */
    override fun equals(other: Any?): Boolean = other is Subcategory

    override fun hashCode(): Int = -567778575

    override fun toString(): String = "Subcategory"

    private fun readResolve(): Any = Subcategory
}
