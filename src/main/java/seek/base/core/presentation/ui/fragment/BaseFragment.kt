package seek.base.core.presentation.ui.fragment

import androidx.fragment.app.Fragment

/**
 * A fragment of the app: it may handle the back press (true when it did) and is named in logs by
 * its class.
 */
abstract class BaseFragment : Fragment() {
    open fun onBackPressed(): Boolean = false

    fun getLogName(): String = javaClass.simpleName
}
