package seek.base.core.presentation.di

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider

/**
 * What the screens of every feature share: the injector provider of the XML view models.
 */
fun corePresentationModule(): Module = module {
    single { ViewModelInjectorProvider() }
}
