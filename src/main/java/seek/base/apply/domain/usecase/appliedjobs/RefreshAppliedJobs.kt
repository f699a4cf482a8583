/*
 * Asks the applied jobs repository to fetch again on the Seek dispatcher, passing the sort field
 * and its direction together as one composite parameter.
 */
package seek.base.apply.domain.usecase.appliedjobs

import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortBy
import seek.base.apply.domain.model.appliedjobs.SortingMode
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher

/**
 * Fetches the signed-in candidate's applied jobs again, in [SortBy] order (newest application first
 * unless given).
 */
class RefreshAppliedJobs(
    private val appliedJobsRepository: Repository<*>,
) {
    /**
     * The default is built on each call that omits the argument, and the call suspends until the
     * repository refresh inside withSeekDispatcher finishes.
     */
    suspend operator fun invoke(sortBy: SortBy = SortBy(AppliedJobSort.APPLICATION_DATE, SortingMode.DESC)): Unit =
        withSeekDispatcher {
            // Field first, then direction: the two enum params keep this order inside the
            // composite parameter the repository receives.
            appliedJobsRepository.refresh(
                RepositoryParam.CompositeParam(
                    RepositoryParam.EnumParam(sortBy.appliedJobSort),
                    RepositoryParam.EnumParam(sortBy.sortingMode),
                )
            )
        }
}
