package reviewmodel

/**
 * One-off events the compose review's view model sends to its screen.
 */
sealed class ReviewEvent {
    data class Loading(val isLoading: Boolean) : ReviewEvent()
}
