package seek.base.home.presentation.compose.screen.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The home compose screens' definitions.
 */
fun homeComposeModule(): Module = module {
}
