package features

import org.koin.core.module.Module

/**
 * The presentation modules of the app's features beyond those the registry names.
 */
fun featureModules(): List<Module> = listOf()
