package seek.base.profile.domain.usecase.personaldetails

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.profile.domain.model.personaldetails.ProfilePersonalDetails
import seek.base.profileshared.domain.model.Profile

/**
 * The candidate's personal details and each later change; null while there are none (signed out).
 */
class GetProfilePersonalDetails(
    private val profilePersonalDetailsRepository: Repository<Result2<Profile>>,
) {
    fun observe(): Flow<ProfilePersonalDetails?> = profilePersonalDetailsRepository.getFlow().map { it.value as? ProfilePersonalDetails }
}
