/*
 * A ViewModel holding a private string and a private observable LiveData holder.
 */
package app.error.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ErrorStateViewModel: ViewModel() {
    private var value: String = ""
    private var valueLiveData: MutableLiveData<Any> = MutableLiveData()
}
