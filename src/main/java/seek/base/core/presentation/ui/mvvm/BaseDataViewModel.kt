package seek.base.core.presentation.ui.mvvm

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * A [BaseViewModel] that loads one value of type [T] and maps it to the screen's state.
 */
abstract class BaseDataViewModel<T> : BaseViewModel() {

    abstract fun onDataLoaded(result: T): ViewModelState

    /**
     * Loads the value again.
     */
    open fun refresh() {}

    /**
     * No network gets its own error state; every other reason becomes [IsError.Details].
     */
    open fun toErrorState(reason: ErrorReason): ViewModelState =
        if (reason is ErrorReason.NoNetwork) IsError.NoNetwork() else IsError.Details()
}
