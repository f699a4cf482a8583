package seek.base.configuration.domain.usecase

import seek.base.common.model.Country
import seek.base.common.repository.Repository

/**
 * The country the app runs in.
 */
class GetCountry(
    private val countryRepository: Repository<Country>,
) {
    suspend operator fun invoke(): Country = countryRepository.get()
}
