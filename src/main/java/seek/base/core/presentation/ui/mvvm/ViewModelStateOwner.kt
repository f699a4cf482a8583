/*
 * Declares one contract, a mutable LiveData of ViewModelState, under three names; both type
 * aliases are the same interface.
 */
package seek.base.core.presentation.ui.mvvm

import androidx.lifecycle.MutableLiveData
import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * Something whose screen state others observe.
 */
interface ViewModelStateOwner {
    val state: MutableLiveData<ViewModelState>
}

typealias ViewModelStateHolder = ViewModelStateOwner

typealias StatefulViewModel = ViewModelStateOwner
