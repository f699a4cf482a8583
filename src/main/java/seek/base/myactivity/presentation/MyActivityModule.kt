package seek.base.myactivity.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.jobs.presentation.compose.savedJobs.SavedJobsViewModel
import seek.base.myactivity.presentation.compose.MyActivityViewModel

/**
 * The My activity screen's view models: the page and its saved jobs list.
 */
fun myActivityModule(): Module = module {
    viewModelOf(::MyActivityViewModel)
    viewModelOf(::SavedJobsViewModel)
}
