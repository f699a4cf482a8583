/*
 * Deletes a module by handing a ModuleParam.Delete to the module repository's update method inside
 * withSeekDispatcher, so deletion goes through update rather than a separate delete call, and no
 * result is returned.
 */
package seek.base.seekmax.domain.usecase.skill.module

import moduleparam.ModuleParam
import resource.Resource
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.SeekMaxModuleDetail

public class DeleteModuleById(
    private val seekMaxModuleRepository: MutableRepository<Resource<SeekMaxModuleDetail>, ModuleParam>
) {
    public suspend fun delete(param: ModuleParam.Delete) {
        withSeekDispatcher {
            seekMaxModuleRepository.update(param)
        }
    }
}
