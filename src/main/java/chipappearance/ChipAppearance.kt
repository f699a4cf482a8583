package chipappearance

/**
 * The look of a chip: the normal one, or the error one of a chip whose value is invalid.
 */
data class ChipAppearance(val isError: Boolean) {
    companion object {
        fun normal() = ChipAppearance(isError = false)

        fun error() = ChipAppearance(isError = true)
    }
}
