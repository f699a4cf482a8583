package seek.base.profile.domain.usecase.personaldetails

import app.result.Result2
import seek.base.common.repository.Repository
import seek.base.profileshared.domain.model.Profile

/**
 * Drops the personal details read so far, so the next read asks the server again (after they may
 * have changed elsewhere, e.g. the email on the website).
 */
class InvalidateProfilePersonalDetails(
    private val profilePersonalDetailsRepository: Repository<Result2<Profile>>,
) {
    suspend fun execute() = profilePersonalDetailsRepository.clearCache()
}
