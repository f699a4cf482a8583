package authcontract

/**
 * What the sign-in screen reports: it is ready to start the request, or the user asked to retry.
 */
sealed class ViewModelEvent {
    data object ProcessEvent : ViewModelEvent()

    data object RetryEvent : ViewModelEvent()
}
