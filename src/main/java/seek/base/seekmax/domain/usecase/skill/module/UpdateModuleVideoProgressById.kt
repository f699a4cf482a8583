/*
 * Saves a module's video progress by passing a ModuleParam.UpdateVideoProgress to the module
 * repository's update inside withSeekDispatcher; the param subtype is what sets this request apart
 * from a delete sent to that same method.
 */
package seek.base.seekmax.domain.usecase.skill.module

import moduleparam.ModuleParam
import resource.Resource
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxModuleDetail

public class UpdateModuleVideoProgressById(
    private val seekMaxModuleRepository: MutableRepository<Resource<SeekMaxModuleDetail>, ModuleParam>
) {
    public suspend fun update(param: ModuleParam.UpdateVideoProgress) {
        withSeekDispatcher {
            seekMaxModuleRepository.update(param)
        }
    }
}
