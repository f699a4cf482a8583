package moduledelta

/**
 * A change made elsewhere in the app to a module the recommended modules hold: its bookmark was
 * added or removed.
 */
sealed class SeekMaxModuleDelta {
    data class Bookmark(val id: String, val bookmarked: Boolean) : SeekMaxModuleDelta()
}
