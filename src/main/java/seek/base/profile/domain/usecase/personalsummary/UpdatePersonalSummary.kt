package seek.base.profile.domain.usecase.personalsummary

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Saves the personal summary, then fetches the profile again so its readers show it.
 */
class UpdatePersonalSummary(
    private val repository: MutableRepository<Unit, String>,
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(personalSummary: String) {
        repository.update(personalSummary)
        refreshProfile()
    }
}
