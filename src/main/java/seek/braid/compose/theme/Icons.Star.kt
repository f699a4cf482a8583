package seek.braid.compose.theme

/**
 * Two Star icons are equal exactly when their states match; the default is Empty.
 */
data class Star(
    val state: StarState = StarState.Empty,
) : BraidIcon {
    enum class StarState { Empty, Half, Filled }
}
