package seek.base.seekmax.presentation.model.category

/**
 * The tabs of a learning category group's screen.
 */
enum class CategoryTabs {
    VIDEOS,
    THREADS,
}
