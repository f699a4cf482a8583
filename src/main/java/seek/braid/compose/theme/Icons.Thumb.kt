package seek.braid.compose.theme

/**
 * Equality and hashing follow state; omitting it gives the Up thumb.
 */
data class Thumb(
    val state: ThumbState = ThumbState.Up,
) : BraidIcon {
    enum class ThumbState { Up, UpFilled, Down, DownFilled }
}
