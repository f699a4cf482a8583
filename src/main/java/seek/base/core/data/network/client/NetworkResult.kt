package seek.base.core.data.network.client

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

/**
 * A GraphQL response sorted by outcome: data and no errors, data with errors, or errors only.
 */
sealed class NetworkResult<out D> {

    data class Success<D>(val data: D) : NetworkResult<D>()

    data class PartialSuccess<D>(val data: D, val errors: List<Error>) : NetworkResult<D>()

    data class Failure(val errors: List<Error>) : NetworkResult<Nothing>()
}

/**
 * A response with no data is a [NetworkResult.Failure], even when the server sent no errors.
 */
fun <D : Operation.Data> ApolloResponse<D>.toNetworkResult(): NetworkResult<D> {
    val data = data
    val errors = errors.orEmpty()
    return when {
        data == null -> NetworkResult.Failure(errors)
        errors.isEmpty() -> NetworkResult.Success(data)
        else -> NetworkResult.PartialSuccess(data, errors)
    }
}
