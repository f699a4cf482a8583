package seek.base.apply.presentation.appliedjobs

import applicationtracking.ApplicationTracker
import apply.tracking2.AppliedJobsTracker
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.apply.presentation.compose.appliedjobs.application.ApplicationViewModel

/**
 * My activity's applied jobs list (its view model under the name AppliedJobsComponent asks for,
 * the use cases it reads through and its tracker) and the application page's view model and tracker.
 */
fun appliedJobsModule(): Module = module {
    factory<AppliedJobsDataSource> { AppliedJobsDataSourceImpl(get(), get(), get(), get(), get()) }
    factory { AppliedJobsTracker(get()) }
    viewModel(named(AppliedJobsViewModel::class.simpleName.toString())) { AppliedJobsViewModel(get(), get(), get()) }
    factory { ApplicationTracker(get()) }
    viewModelOf(::ApplicationViewModel)
}
