package seek.base.apply.domain.usecase.appliedjobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.usecase.GetApplicationsChanged

/**
 * Whether the candidate has applied for the job of [invoke]'s id, as the app learns of it while it
 * runs: not at first, then applied once an application for that job is made on the employer's
 * site.
 */
class GetJobAppliedStateUseCase(
    private val getApplicationsChanged: GetApplicationsChanged,
) {
    operator fun invoke(jobId: String): Flow<Boolean> =
        getApplicationsChanged.streamFlow()
            .filter { it is ApplicationChange.NewLinkoutApplication && it.jobId == jobId }
            .map { true }
            .onStart { emit(false) }
}
