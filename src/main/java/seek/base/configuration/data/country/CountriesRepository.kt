/*
 * Exposes each BrandCountry entry, mapped to a Country, as one list inside dispatchedFlow.
 */
package seek.base.configuration.data.country

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.mappers.toCountry
import seek.base.common.model.Country
import seek.base.common.repository.Repository
import seek.base.common.threading.dispatchedFlow
import seek.base.data.country.BrandCountry

class CountriesRepository : Repository<List<Country>> {
    override fun getFlow(): Flow<List<Country>> =
        dispatchedFlow {
            // flowOf emits the mapped list once and then completes, so collectors get a single
            // snapshot.
            flowOf(
                BrandCountry.entries.map {
                    it.toCountry()
                },
            )
        }
}
