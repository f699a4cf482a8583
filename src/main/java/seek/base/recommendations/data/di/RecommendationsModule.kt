package seek.base.recommendations.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The job recommendations' data definitions.
 */
fun recommendationsModule(): Module = module {
}
