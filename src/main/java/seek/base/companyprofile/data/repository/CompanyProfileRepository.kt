/*
 * Fetches a company profile over GraphQL, maps it to the domain model and turns Apollo failures
 * into DomainException.
 */
package seek.base.companyprofile.data.repository

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import companyprofile.mapping.mapCompanyProfile
import companyprofile.model.CompanyProfile
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.companyprofile.data.graphql.CompanyProfileQuery
import seek.base.core.data.network.client.GraphqlClient

/**
 * A company's profile with its reviews, fetched with CompanyProfile for the app's zone.
 */
class CompanyProfileRepository(private val graphqlClient: GraphqlClient) {

    suspend fun get(companyId: String, zone: String): CompanyProfile {
        val response = try {
            graphqlClient.query(CompanyProfileQuery(companyId, zone)).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        // A response with no data, as when only GraphQL errors come back, also means Errored;
        // errors alongside data that is present aren't checked.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        return data.mapCompanyProfile()
    }
}
