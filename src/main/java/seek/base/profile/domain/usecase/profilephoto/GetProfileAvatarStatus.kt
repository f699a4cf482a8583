/*
 * Looks up the status of one avatar, by its id, from the avatar status repository inside
 * withSeekDispatcher.
 */
package seek.base.profile.domain.usecase.profilephoto

import seek.base.common.repository.Repository
import seek.base.common.repository.toStringParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatus

class GetProfileAvatarStatus internal constructor(
    private val profileAvatarStatusRepository: Repository<ProfileAvatarStatus>
) {

    /**
     * The id reaches the repository as a string param made by toStringParam.
     */
    suspend operator fun invoke(avatarId: String): ProfileAvatarStatus =
        withSeekDispatcher { profileAvatarStatusRepository.get(avatarId.toStringParam()) }
}
