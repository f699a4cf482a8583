package seek.base.core.presentation.viewmodel

import seek.base.core.presentation.extension.StringOrRes

/**
 * What a screen shows: nothing yet, loading, its data, no data, or an error (IsError).
 */
abstract class ViewModelState {

    data object InitialState : ViewModelState()

    data class ErrorState(val code: String?, val message: StringOrRes) : ViewModelState()
}

data object IsLoading : ViewModelState()

data object HasData : ViewModelState()

data object NoData : ViewModelState()
