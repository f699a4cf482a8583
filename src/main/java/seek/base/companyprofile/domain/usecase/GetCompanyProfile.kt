/*
 * Fetches a company's profile for the seek zone of the app locale's country, running the
 * repository call inside withSeekDispatcher. The locale is read on every call.
 */
package seek.base.companyprofile.domain.usecase

import companyprofile.model.CompanyProfile
import seek.base.common.threading.withSeekDispatcher
import seek.base.companyprofile.data.repository.CompanyProfileRepository
import seek.base.configuration.domain.usecase.GetAppLocale

/**
 * The company's profile in the app's zone.
 */
class GetCompanyProfile(
    private val companyProfileRepository: CompanyProfileRepository,
    private val getAppLocale: GetAppLocale,
) {
    suspend operator fun invoke(companyId: String): CompanyProfile = withSeekDispatcher {
        companyProfileRepository.get(companyId, getAppLocale().country.seekZone)
    }
}
