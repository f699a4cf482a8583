package seek.base.seekmax.data.model.community.thread

/**
 * The featured-threads store a request goes to: the career hub's, the home feed's or the learning
 * feed's.
 */
enum class FeaturedSeekMaxThreadsRepositoryType {
    CAREER_HUB,
    HOME,
    FEED,
}
