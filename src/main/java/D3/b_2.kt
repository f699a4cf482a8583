package D3

import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.apply.presentation.appliedjobs.old.AppliedJobViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector

/**
 * Creates the older applied jobs list's rows.
 */
internal object b_2 {
    fun b(appliedJob: AppliedJobSnippetDomainModel, injector: ViewModelInjector): AppliedJobViewModel = AppliedJobViewModel(appliedJob)
}
