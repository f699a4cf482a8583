package seek.base.seekmax.domain.model.community.thread

/**
 * Which featured threads a caller asks for: those of the career hub, of the home feed or of the
 * learning feed.
 */
object FeaturedSeekMaxThreadsRepositoryParamQuery {
    enum class Type {
        CAREER_HUB,
        HOME,
        FEED,
    }
}
