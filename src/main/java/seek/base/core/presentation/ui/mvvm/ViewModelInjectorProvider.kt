package seek.base.core.presentation.ui.mvvm

/**
 * Gives each screen view model its own [ViewModelInjector].
 */
class ViewModelInjectorProvider {

    fun provideInjector(): ViewModelInjector = ViewModelInjector()
}
