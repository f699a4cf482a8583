package extramodules

import org.koin.core.module.Module

/**
 * The data modules added to the core list beyond the features' own.
 */
fun extraModules(): List<Module> = listOf()
