package screens

import org.koin.core.module.Module
import seek.base.myactivity.presentation.myActivityModule
import seek.base.ui.mainModule

/**
 * The modules of the app's own screens (the main screen and its tabs).
 */
fun screenModules(): List<Module> = listOf(mainModule, myActivityModule())
