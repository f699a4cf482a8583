package seek.base.jobs.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The viewed jobs' data definitions.
 */
fun viewedJobsModule(): Module = module {
}
