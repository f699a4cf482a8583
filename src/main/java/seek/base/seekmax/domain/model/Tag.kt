package seek.base.seekmax.domain.model

/**
 * A coloured label on a module (e.g. "New").
 */
data class Tag(
    val color: String,
    val tag: String,
)
