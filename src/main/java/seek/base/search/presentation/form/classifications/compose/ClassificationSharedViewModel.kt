package seek.base.search.presentation.form.classifications.compose

import classification.Classification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The classification selection that the classification picker hands back to the screen that opened
 * it (the search form or the filters): null when nothing was picked since the last reset.
 */
class ClassificationSharedViewModel {
    private val mutableSelection = MutableStateFlow<List<Classification>?>(null)

    val selection: StateFlow<List<Classification>?> = mutableSelection

    fun updateSelection(selection: List<Classification>?) {
        mutableSelection.value = selection
    }
}
