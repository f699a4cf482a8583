/*
 * Lists the Koin modules for this group, which is just the home compose module.
 */
package norrivex

import org.koin.core.module.Module
import seek.base.home.presentation.compose.screen.di.homeComposeModule

fun norriVexModules(): List<Module> = listOf(
    homeComposeModule()
)
