package seek.base.seekmax.domain.usecase.community.thread

import createthread.CreateThreadInput
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Posts a new community thread; gives the new thread's id.
 */
class CreateThread(
    private val createThreadRepository: MutableRepository<String, CreateThreadInput>
) {
    suspend operator fun invoke(input: CreateThreadInput): String =
        withSeekDispatcher { createThreadRepository.updateAndGet(input) }
}
