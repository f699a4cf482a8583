package seek.base.core.data.network.extension

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.utils.ErrorLogger

/**
 * Reports a response with GraphQL errors and ends the flow with a [DomainException] carrying the first
 * error; a response without errors passes on, and one whose [select]ed part is null is reported.
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.logGraphqlResponse(
    dataType: KClass<D>,
    select: (D) -> Any?,
): Flow<ApolloResponse<D>> = onEach { response ->
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        val exception = DomainException(errors.toErrorReasons().first())
        ErrorLogger.logNonFatal(exception, "${dataType.simpleName}: ${errors.joinToString { it.message }}")
        throw exception
    }
    val data = response.data
    if (data == null || select(data) == null) {
        ErrorLogger.logMessage("${dataType.simpleName}: response has no data")
    }
}

/**
 * Reports each response whose [isSuccess] is false, with the message [failureMessage] gives, and any
 * GraphQL errors; responses pass on unchanged.
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.logResponse(
    isSuccess: (D) -> Boolean,
    failureMessage: (D) -> String?,
): Flow<ApolloResponse<D>> = onEach { response ->
    val data = response.data
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        ErrorLogger.logMessage(errors.joinToString { it.message })
    } else if (data != null && !isSuccess(data)) {
        ErrorLogger.logMessage(failureMessage(data).orEmpty())
    }
}

/**
 * Reports each response: with GraphQL errors, the [onError] message with the first error, and the flow
 * ends with a [DomainException] carrying it; without, the [onSuccess] message. Responses pass on
 * unchanged.
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.withLogging(
    onSuccess: (D?) -> String,
    onError: (List<ErrorReason>) -> String,
): Flow<ApolloResponse<D>> = onEach { response ->
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        val reasons = errors.toErrorReasons()
        val exception = DomainException(reasons.first())
        ErrorLogger.logNonFatal(exception, onError(reasons))
        throw exception
    }
    ErrorLogger.logMessage(onSuccess(response.data))
}

/**
 * A mutation's responses: with GraphQL errors, [onError] is told them and the flow ends with a
 * [DomainException] carrying the first; without, [onSuccess] is given the data. Responses pass on
 * unchanged.
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.logGraphqlMutationResponse(
    onSuccess: (D?) -> Unit,
    onError: (List<ErrorReason>) -> Unit,
): Flow<ApolloResponse<D>> = onEach { response ->
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        val reasons = errors.toErrorReasons()
        onError(reasons)
        throw DomainException(reasons.first())
    }
    onSuccess(response.data)
}
