/*
 * Asks the injected repository of thread post lists to refresh itself; the Unit parameter carries
 * no data and nothing is returned.
 */
package seek.base.seekmax.domain.usecase

import seek.base.common.repository.Repository
import app.social.thread.ThreadPost as ThreadSummary

public class RefreshThreadSummaries(
    private val featuredSeekMaxThreadsRepository: Repository<List<ThreadSummary>>
) {
    public suspend fun refresh(param: Unit) {
        featuredSeekMaxThreadsRepository.refresh()
    }
}
