package seek.base.core.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * The fragment's view model [T], made through Koin with [parameters] the first time it is read.
 */
inline fun <reified T : ViewModel> Fragment.seekViewModel(noinline parameters: ParametersDefinition? = null): Lazy<T> =
    viewModel(parameters = parameters)
