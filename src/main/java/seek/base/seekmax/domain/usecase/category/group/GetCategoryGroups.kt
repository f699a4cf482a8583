package seek.base.seekmax.domain.usecase.category.group

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * The community groups viewers can follow, with the viewer's follow state, as they change.
 */
class GetCategoryGroups(
    private val repository: Repository<List<CategoryGroup>>,
) {
    suspend fun execute(): Flow<List<CategoryGroup>> = withSeekDispatcher { repository.stream() }
}
