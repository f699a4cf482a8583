package seek.base.jobs.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.jobs.presentation.compose.detail.JobDetailViewModel

/**
 * The jobs screens' view models.
 */
fun jobsModule(): Module = module {
    viewModelOf(::JobDetailViewModel)
}
