package seek.base.core.presentation.ui.mvvm

/**
 * Tells apart view models of one class held by a [ViewModelInjector] (e.g. one per list item).
 */
data class ViewModelKey(val id: String)
