package seek.base.apply.presentation.applylinkout.di

import app.navigation.ApplyResultNavigator
import app.reportad.JobDetailNavigator
import app.tracking2.ApplyTracker
import app.tracking2.SimilarJobsTracker
import apply.linkout.screen.ApplyLinkOutScreen
import apply.linkout.screen.ApplyLinkOutSuccessScreen
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.apply.data.di.APPLICATIONS_CHANGED_REPOSITORY
import seek.base.apply.presentation.applylinkout.ApplyLinkOutSuccessViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkOutViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkoutProcessor
import seek.base.apply.presentation.applylinkout.ApplyLinkoutProcessorImpl

/**
 * The link-out apply screens (the "Apply LinkOut" scopes of applyComposeModule, whose other
 * screens do not build yet): the link-out screen with its processor and tracker, the success
 * screen with its similar jobs tracker, and the navigator its job opens through.
 */
fun applyLinkOutModule(): Module = module {
    factory<ApplyResultNavigator> { JobDetailNavigator() }

    scope<ApplyLinkOutScreen> {
        viewModel { ApplyLinkOutViewModel(get(), get(), get()) }
        factory { ApplyTracker(get()) }
        factory<ApplyLinkoutProcessor> { ApplyLinkoutProcessorImpl(get(), get(named(APPLICATIONS_CHANGED_REPOSITORY))) }
    }

    scope<ApplyLinkOutSuccessScreen> {
        factory { SimilarJobsTracker(get()) }
        viewModel { ApplyLinkOutSuccessViewModel(get(), get(), get(), get(), get()) }
    }
}
