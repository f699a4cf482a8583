package seek.base.apply.presentation.appliedjobs.old

import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.core.presentation.ui.mvvm.BaseViewModel

/**
 * One row of the older applied jobs list: the applied job it shows.
 */
internal class AppliedJobViewModel(val appliedJob: AppliedJobSnippetDomainModel) : BaseViewModel()
