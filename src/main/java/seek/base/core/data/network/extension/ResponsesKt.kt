package seek.base.core.data.network.extension

import retrofit2.Response
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerError

/**
 * The body of a successful response; a response without one fails with a [DomainException].
 */
fun <T> Response<T>.requireBody(): T =
    body() ?: throw DomainException(ErrorReason.Errored())

/**
 * Why a failed response failed: a server failure (5xx) is a generic [ErrorReason.Errored]; a
 * request the server refused (4xx) carries its HTTP code and message as a [ServerError].
 */
fun Response<*>.toErrorReason(): ErrorReason =
    if (code() in 400..499) {
        ErrorReason.Errored(ServerError(code().toString(), message().ifBlank { null }, null))
    } else {
        ErrorReason.Errored()
    }
