package seek.base.profile.domain.usecase

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.Profile

/**
 * The signed-in candidate's profile, each time it is fetched again.
 */
class GetProfileUseCase(
    private val profileRepository: MutableRepository<Result2<Profile>, Unit>,
) {
    operator fun invoke(): Flow<Profile> = profileRepository.getFlow().mapNotNull { it.value }
}

/**
 * Fetches the profile again; its readers get the new one.
 */
class RefreshProfile(
    private val profileRepository: MutableRepository<Result2<Profile>, Unit>,
) {
    suspend operator fun invoke() = profileRepository.refresh()
}
