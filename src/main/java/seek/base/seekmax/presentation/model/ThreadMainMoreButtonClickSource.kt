package seek.base.seekmax.presentation.model

/**
 * What a thread's screen offers a report of: the thread itself or one of its comments.
 */
enum class ThreadMainMoreButtonClickSource {
    Thread,
    Comment,
}
