package presenters

import android.os.Bundle

/**
 * A presenter that keeps its state across its view's recreation; restoreState(null) starts afresh.
 */
interface StatefulPresenter {
    fun saveState(bundle: Bundle)
    fun restoreState(bundle: Bundle?)
}
