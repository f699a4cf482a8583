/*
 * Deletes the profile avatar by sending the DeleteAvatar action to the avatar repository inside
 * withSeekDispatcher.
 */
package seek.base.profile.domain.usecase.profilephoto

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult

class DeleteProfileAvatar internal constructor(
    private val profileAvatarRepository: MutableRepository<ProfileAvatarResult, ProfileAvatarAction>
) {

    /**
     * Returns whatever update returns; unlike CreateProfileAvatar, no result is read back.
     */
    suspend fun deleteAvatar() = withSeekDispatcher { profileAvatarRepository.update(ProfileAvatarAction.DeleteAvatar) }
}
