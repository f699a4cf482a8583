package authcontract

import seek.base.core.presentation.extension.StringOrRes

/**
 * What the sign-in screen shows: the request in progress, or why it failed.
 */
sealed class ViewModelState {
    data object InitialState : ViewModelState()

    data class ErrorState(val errorCode: String?, val message: StringOrRes) : ViewModelState()
}
