/*
 * Fetches calling codes with one GraphQL query and merges the query's two lists into one domain
 * list.
 */
package seek.base.profile.data.personaldetails

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.profile.data.graphql.CountryCallingCodesQuery
import seek.base.profile.data.run
import seek.base.profile.domain.model.personaldetails.CountryCallingCode

/**
 * The calling codes offered for a phone number: the common ones, then the others, each once.
 */
class CountryCallingCodesRepository(
    private val graphqlClient: GraphqlClient,
) : Repository<List<CountryCallingCode>> {

    override suspend fun get(): List<CountryCallingCode> = withSeekDispatcher {
        // The two lists are concatenated with the common ones first. distinctBy then keeps the
        // first entry per id, so a code in both lists stays in the common part: common [A] and all
        // [A, B] give [A, B].
        val data = graphqlClient.run(CountryCallingCodesQuery())
        (data.commonCountryCallingCodeOptions.map { CountryCallingCode(it.id, it.countryCallingCode, it.description) } +
            data.allCountryCallingCodeOptions.map { CountryCallingCode(it.id, it.countryCallingCode, it.description) })
            .distinctBy { it.id }
    }
}
