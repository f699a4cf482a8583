/*
 * Streams one category group from a read repository and writes each emitted group into a second,
 * mutable repository as an Add command. The mapNotNull step drops any Resource whose data is null,
 * so states without data emit nothing downstream and trigger no save. The flow is built inside
 * withSeekDispatcher and returned to the caller.
 */
package seek.base.seekmax.domain.usecase.category.group

import command.CategoryGroupCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import resource.Resource

import seek.base.common.domain.coroutines.flowOnDomain
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import usecase.UseCase

class GetCategoryGroup constructor(
    private val aldaRelGroupsRepository: MutableRepository<*, CategoryGroupCommand>,
    private val aldaRelGroupRepository: Repository<Resource<CategoryGroup>>
) : UseCase<CategoryGroup> {

    override suspend fun <P : RepositoryParam> stream(param: P): Flow<CategoryGroup> = withSeekDispatcher {
        aldaRelGroupRepository.stream(param)
            .mapNotNull { it.data }
            .flowOnDomain()
            .onEach { group ->
                // Each loaded group is also saved into the groups repository.
                group?.let {
                    // The save runs once per emission, so a group emitted again is added again;
                    // how duplicates are treated is up to the mutable repository.
                    val command = CategoryGroupCommand.Add(it)
                    aldaRelGroupsRepository.update(command)
                }
            }
    }
}
