package seek.base.common.model

/**
 * A failure a service reported with its own error code and message.
 */
data class ServerError(
    val code: String,
    override val message: String?,
    override val title: String?,
) : ErrorDetail
