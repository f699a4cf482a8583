package seek.base.myactivity.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import seek.base.apply.presentation.appliedjobs.AppliedJobsDataSource
import seek.base.apply.presentation.appliedjobs.AppliedJobsDataSourceImpl
import seek.base.apply.presentation.appliedjobs.AppliedJobsViewModel
import seek.base.jobs.presentation.compose.savedJobs.SavedJobsViewModel
import seek.base.myactivity.presentation.compose.MyActivityViewModel

/**
 * The My activity screen's view models: the page, its saved jobs list and its applied jobs list
 * (under the name AppliedJobsComponent asks for) with the use cases it reads through.
 */
fun myActivityModule(): Module = module {
    viewModelOf(::MyActivityViewModel)
    viewModelOf(::SavedJobsViewModel)
    factory<AppliedJobsDataSource> { AppliedJobsDataSourceImpl(get(), get(), get(), get(), get()) }
    viewModel(named(AppliedJobsViewModel::class.simpleName.toString())) { AppliedJobsViewModel(get(), get()) }
}
