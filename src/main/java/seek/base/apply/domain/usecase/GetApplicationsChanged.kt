/*
 * Adapts a repository of application changes into a landing nudge source: each streamFlow call
 * passes the repository's own stream to dispatchedFlow and returns the resulting flow, with no
 * filtering or mapping of its own.
 */
package seek.base.apply.domain.usecase

import kotlinx.coroutines.flow.Flow
import streams.LandingNudgeSource
import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.repository.Repository
import seek.base.common.threading.dispatchedFlow

/**
 * Streams application changes from the repository.
 */
class GetApplicationsChanged(
    private val applicationsChangedRepository: Repository<ApplicationChange>
) : LandingNudgeSource<ApplicationChange> {
    override fun streamFlow(): Flow<ApplicationChange> = dispatchedFlow { applicationsChangedRepository.streamFlow() }
}
