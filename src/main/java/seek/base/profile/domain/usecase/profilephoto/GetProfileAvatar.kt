package seek.base.profile.domain.usecase.profilephoto

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.profilephoto.Avatar
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The candidate's profile photo (Empty when there is none), from the profile and each later change.
 */
class GetProfileAvatar(
    private val getProfile: GetProfileUseCase,
) {
    fun observe(): Flow<Result2<Avatar>> = getProfile().map { it.avatar }
}
