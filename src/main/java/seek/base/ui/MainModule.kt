/*
 * Registers the bottom-bar view model and one shared MainTabNavigator built from a single injected
 * dependency.
 */
package seek.base.ui

import app.navigation.MainTabNavigator
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.ui.bottomnav.BottomNavViewModel

/**
 * The main screen's own definitions.
 */
val mainModule = module {
  viewModelOf(::BottomNavViewModel)
  single<MainTabNavigator> { MainActivityNavigator(get()) }
}
