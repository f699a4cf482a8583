package seek.base.configuration.data.country

import java.util.Locale
import kotlinx.coroutines.flow.first
import seek.base.common.model.Country
import seek.base.common.repository.Repository

/**
 * The country the app runs in: the device's country where the app serves it, else the first
 * served country.
 */
class CountryRepository(
    private val countriesRepository: Repository<List<Country>>,
) : Repository<Country> {

    override suspend fun get(): Country {
        val countries = countriesRepository.getFlow().first()
        val deviceCountry = Locale.getDefault().country
        return countries.find { it.countryCode.equals(deviceCountry, ignoreCase = true) } ?: countries.first()
    }
}
