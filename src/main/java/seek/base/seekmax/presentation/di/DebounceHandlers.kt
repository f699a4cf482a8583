/*
 * Enumerates the two debounced actions, bookmark and follow.
 */
package seek.base.seekmax.presentation.di

enum class DebounceHandlers {
    BOOKMARK,
    FOLLOW,
}
