package seek.base.seekmax.domain.usecase

import seekmaxparams.ModuleProgressDelta
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.usecase.skills.module.SyncModuleProgress

class SendSeekMaxModuleProgress(
    private val sendSeekMaxModuleProgressRepository: MutableRepository<Unit, ModuleProgressDelta>,
    private val syncModuleProgress: SyncModuleProgress,
) {
    /**
     * Both steps share one background block, so send returns only after the submit and any
     * requested sync finish.
     */
    suspend fun send(param: ModuleProgressDelta): Unit = withSeekDispatcher {
        // If update throws, the sync below never runs.
        sendSeekMaxModuleProgressRepository.update(param)

        // Sync the module's progress afterwards only when the param asks for it
        if (param.shouldSyncProgress) {
            syncModuleProgress.sync(param.moduleId)
        }
    }
}
