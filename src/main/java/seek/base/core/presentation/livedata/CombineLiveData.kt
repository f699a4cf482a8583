package seek.base.core.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A value computed again by [compute] each time [first] or [second] changes; [compute] reads their
 * current values itself.
 */
fun <R> combineLiveData(first: LiveData<*>, second: LiveData<*>, compute: () -> R): MediatorLiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(first) { value = compute() }
        addSource(second) { value = compute() }
    }
