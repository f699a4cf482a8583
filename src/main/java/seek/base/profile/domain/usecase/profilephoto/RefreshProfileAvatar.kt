/*
 * Refreshes the profile avatar repository as a use case that takes no input and yields Unit.
 */
package seek.base.profile.domain.usecase.profilephoto

import usecase.UseCase
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult

class RefreshProfileAvatar internal constructor(
    private val profileAvatarRepository: MutableRepository<ProfileAvatarResult, ProfileAvatarAction>
) : UseCase<Unit> {

    /**
     * The refresh runs inside withSeekDispatcher and, unlike the upload path, passes no action
     * object.
     */
    override suspend fun perform() = withSeekDispatcher { profileAvatarRepository.refresh() }
}
