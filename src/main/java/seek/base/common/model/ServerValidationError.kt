package seek.base.common.model

/**
 * The server rejected the submitted data; [errors] are its messages, one per problem.
 */
data class ServerValidationError(val errors: List<String>) : ErrorDetail
