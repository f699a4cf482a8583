/*
 * Fetches a public profile by slug through a GraphQL query and turns the response into a Result2
 * of profile details. getFlow takes the slug from a string parameter and runs getPublicProfile
 * inside dispatchedFlow. Errors surface as thrown exceptions rather than as values. A successful
 * response without a profile view yields Result2.Empty.
 */
package seek.base.profile.data.publicprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import app.result.Result2
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.dispatchedFlow
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.NetworkResult
import seek.base.core.data.network.client.toNetworkResult
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.graphql.data.type.PublicProfileViewInput
import seek.base.profile.data.graphql.PublicProfileViewQuery
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails

class PublicProfileRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<Result2<PublicProfileDetails>> {

    suspend fun getPublicProfile(slug: String): Result2<PublicProfileDetails> {
        val locale = getAppLocale().languageTag
        // The query is sent with the slug and the app locale's language tag. Only the first
        // emission of the query flow is awaited and converted to a NetworkResult.
        val response = graphqlClient.query(
            PublicProfileViewQuery(
                input = PublicProfileViewInput(
                    slug = slug,
                ),
                locale = locale,
            ),
        ).first().toNetworkResult()

        // On failure, the first error reason converted from the response errors is thrown, with a
        // generic Errored reason as the fallback when none convert. Any other result type also
        // throws with Errored.
        return when (response) {
            is NetworkResult.Success -> {
                // The cast assumes the success payload is this query's Data. Any other type throws
                // ClassCastException.
                val data = response.data as PublicProfileViewQuery.Data

                when {
                    // A null view means no profile came back for the slug and becomes
                    // Result2.Empty. A non-null view goes to the mapper, which can still throw for
                    // an unknown variant.
                    data.publicProfileView != null -> Result2.of(data.toPublicProfileDetails())
                    else -> Result2.Empty
                }
            }
            is NetworkResult.Failure -> throw DomainException(
                errorReason = response.errors.toErrorReasons().firstOrNull() ?: ErrorReason.Errored(),
            )
            else -> throw DomainException(ErrorReason.Errored())
        }
    }

    /**
     * Accepts only RepositoryParam.StringParam, whose value is the slug. Any other parameter type
     * throws IllegalArgumentException.
     */
    override fun getFlow(param: RepositoryParam): Flow<Result2<PublicProfileDetails>> {
        return dispatchedFlow {
            // The profile slug is passed as a string parameter
            val stringParam = param as? RepositoryParam.StringParam
                ?: throw IllegalArgumentException("invalid param type, expected as type T")

            // getPublicProfile suspends until the response is handled, and flowOf then emits that
            // single result.
            flowOf(getPublicProfile(slug = stringParam.value))
        }
    }
}
