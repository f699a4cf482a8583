package seek.base.validation.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The field validation definitions.
 */
fun validationModule(): Module = module {
}
