package seek.base.seekmax.domain.model

/**
 * Groups an author belongs to that the app shows (a verified expert badge).
 */
enum class SeekMaxGroup {
    EXPERT,
}
