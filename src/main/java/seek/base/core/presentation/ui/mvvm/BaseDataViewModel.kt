package seek.base.core.presentation.ui.mvvm

import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * A [BaseViewModel] that loads one value of type [T] and maps it to the screen's state.
 */
abstract class BaseDataViewModel<T> : BaseViewModel() {

    abstract fun onDataLoaded(result: T): ViewModelState
}
