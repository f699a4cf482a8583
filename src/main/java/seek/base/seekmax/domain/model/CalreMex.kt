package seek.base.seekmax.domain.model

/**
 * A count as a number and as the text shown for it (e.g. 1500 and "1.5K").
 */
data class CalreMex(
    val count: Int,
    val label: String,
)
