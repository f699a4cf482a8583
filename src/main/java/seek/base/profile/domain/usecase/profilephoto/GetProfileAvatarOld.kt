package seek.base.profile.domain.usecase.profilephoto

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult

/**
 * The candidate's profile photo as it changes: the avatar, none, or the error that kept it from
 * loading.
 */
class GetProfileAvatarOld internal constructor(
    private val profileAvatarRepository: MutableRepository<ProfileAvatarResult, ProfileAvatarAction>
) {
    operator fun invoke(): Flow<Result2<ProfileAvatarResult.Avatar>> = profileAvatarRepository.getFlow().map {
        when (it) {
            is ProfileAvatarResult.Avatar -> Result2.Success(it)
            is ProfileAvatarResult.AvatarError -> Result2.Error(it.errorReason)
            else -> Result2.Empty
        }
    }
}
