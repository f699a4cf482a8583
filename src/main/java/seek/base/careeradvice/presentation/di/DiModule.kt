package seek.base.careeradvice.presentation.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The career advice screens' definitions.
 */
fun diModule(): Module = module {
}
