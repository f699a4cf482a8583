package seek.base.core.presentation.ui.mvvm

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * View model of the XML (data binding) screens: holds the screen's [ViewModelState] as LiveData.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {

    open val state: MutableLiveData<ViewModelState> = MutableLiveData(ViewModelState.InitialState)

    /**
     * The subscriptions and child view models this view model holds; disposed when it is cleared.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The scope of this view model, cancelled when it is cleared.
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Sets [newState] at once on the main thread, otherwise posts it to the main thread.
     */
    fun updateState(newState: ViewModelState) {
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = newState else state.postValue(newState)
    }

    /**
     * No network gets its own error state; every other reason becomes [IsError.Details].
     */
    fun createErrorState(reason: ErrorReason) {
        updateState(if (reason is ErrorReason.NoNetwork) IsError.NoNetwork() else IsError.Details())
    }

    /**
     * What holds this view model's subscriptions and children: disposing it lets them all go.
     */
    fun getViewModelHost(): CompositeDisposable = compositeDisposable

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
