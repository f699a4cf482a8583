package seek.base.seekmax.domain.model

/**
 * The signed-in user's learning profile: its id, its hash code (which authors' profiles carry too)
 * and the groups it belongs to that the app shows.
 */
data class SeekMaxProfile(
    val learningProfileId: String,
    val seekMaxProfileHashcode: Int,
    val groups: List<SeekMaxGroup>,
)
