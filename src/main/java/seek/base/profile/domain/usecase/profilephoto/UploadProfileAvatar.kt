/*
 * Hands an upload action, holding URI and image data together, to the avatar repository's update.
 */
package seek.base.profile.domain.usecase.profilephoto

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult

class UploadProfileAvatar internal constructor(
    private val profileAvatarRepository: MutableRepository<ProfileAvatarResult, ProfileAvatarAction>
) {

    /**
     * Only the upload case of the action type fits this parameter, so create and delete can't come
     * through here.
     */
    suspend fun uploadAvatar(param: ProfileAvatarAction.UploadAvatar) =
        withSeekDispatcher { profileAvatarRepository.update(param) }
}
