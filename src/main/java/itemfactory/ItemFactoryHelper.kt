package itemfactory

import injection.with
import kotlinx.coroutines.CoroutineScope
import seek.base.core.presentation.ui.mvvm.ViewModelInjector

/**
 * Makes the injector that holds a section's item view models, cleared when [scope] ends.
 */
object ItemFactoryHelper {
    fun createItemFactory(injector: ViewModelInjector, scope: CoroutineScope): ViewModelInjector = injector.with(scope)
}
