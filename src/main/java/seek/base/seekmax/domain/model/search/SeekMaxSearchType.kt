package seek.base.seekmax.domain.model.search

/**
 * Which contents a learning search asks for; ALL takes modules and threads alike.
 */
enum class SeekMaxSearchType {
    ALL,
}
