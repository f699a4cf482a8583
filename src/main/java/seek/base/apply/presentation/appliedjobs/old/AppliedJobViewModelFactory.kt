/*
 * Wraps an applied job in the older list's row view model; each call returns a new instance that
 * holds that job.
 */
package seek.base.apply.presentation.appliedjobs.old

import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector

/**
 * Creates the older applied jobs list's rows.
 */
internal object AppliedJobViewModelFactory {
    fun create(appliedJob: AppliedJobSnippetDomainModel, injector: ViewModelInjector): AppliedJobViewModel = AppliedJobViewModel(appliedJob)
}
