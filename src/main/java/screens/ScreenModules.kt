package screens

import org.koin.core.module.Module
import seek.base.ui.mainModule

/**
 * The modules of the app's own screens: the main screen (its tabs' modules stand in the registry's list).
 */
fun screenModules(): List<Module> = listOf(mainModule)
