package seek.base.profile.domain.usecase.personaldetails

import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.profile.domain.model.personaldetails.CountryCallingCode
import seek.base.profile.domain.model.personaldetails.UpdateProfilePersonalDetailsInput
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Saves the name, phone, email address and home location of the profile, then fetches the profile
 * again so its readers show them.
 */
class UpdateProfilePersonalDetails(
    private val repository: MutableRepository<Unit, UpdateProfilePersonalDetailsInput>,
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(input: UpdateProfilePersonalDetailsInput) {
        repository.update(input)
        refreshProfile()
    }
}

/**
 * The calling codes a phone number can take: the common ones first, then all of them.
 */
class GetCountryCallingCodes(
    private val repository: Repository<List<CountryCallingCode>>,
) {
    suspend operator fun invoke(): List<CountryCallingCode> = repository.get()
}
