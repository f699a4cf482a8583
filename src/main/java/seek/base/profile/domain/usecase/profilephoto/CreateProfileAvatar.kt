/*
 * Creates a profile avatar by sending the CreateAvatar action to the avatar repository inside
 * withSeekDispatcher, and returns the result that updateAndGet yields for that action.
 */
package seek.base.profile.domain.usecase.profilephoto

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult

class CreateProfileAvatar internal constructor(
    private val profileAvatarRepository: MutableRepository<ProfileAvatarResult, ProfileAvatarAction>
) {

    /**
     * A new avatar and the URI its image is uploaded to.
     */
    suspend operator fun invoke(): ProfileAvatarResult =
        withSeekDispatcher { profileAvatarRepository.updateAndGet(ProfileAvatarAction.CreateAvatar) }
}
