package seek.base.core.data.network.extension

import com.apollographql.apollo3.api.Error
import seek.base.common.model.ErrorDetail
import seek.base.common.model.ErrorReason

/**
 * A GraphQL error as an [ErrorDetail]: the server's message and the response path it concerns.
 */
data class GraphqlErrorDetail(
    override val message: String,
    val path: List<String>,
) : ErrorDetail

/**
 * One [ErrorReason.Errored] per GraphQL error, keeping its message and path.
 */
fun List<Error>.toErrorReasons(): List<ErrorReason> =
    map { ErrorReason.Errored(GraphqlErrorDetail(it.message, it.path.orEmpty().map(Any::toString))) }

/**
 * True when one of the errors concerns [path] or a field below it.
 */
fun List<ErrorReason>.isErrorForPath(vararg path: String): Boolean =
    any { reason ->
        val detail = (reason as? ErrorReason.Errored)?.detail as? GraphqlErrorDetail
        detail != null && detail.path.take(path.size) == path.toList()
    }
