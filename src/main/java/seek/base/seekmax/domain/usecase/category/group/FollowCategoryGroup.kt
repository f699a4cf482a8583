package seek.base.seekmax.domain.usecase.category.group

import app.category.GroupFollowKey
import command.CategoryGroupCommand
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Follows or unfollows a community group for the signed-in viewer; the groups the app holds take
 * the follow state the server returns, which is also returned.
 */
class FollowCategoryGroup(
    private val followRepository: MutableRepository<GroupFollowKey, GroupFollowKey>,
    private val aldaRelGroupsRepository: MutableRepository<*, CategoryGroupCommand>,
) {
    suspend fun execute(groupId: String, followed: Boolean): Boolean = withSeekDispatcher {
        val result = followRepository.updateAndGet(GroupFollowKey.Category(groupId, followed))
        aldaRelGroupsRepository.update(CategoryGroupCommand.Follow(result.groupId, result.followed))
        result.followed
    }
}
