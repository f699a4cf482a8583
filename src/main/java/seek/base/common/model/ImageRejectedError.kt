package seek.base.common.model

/**
 * An attached image was rejected by the server.
 */
data class ImageRejectedError(override val message: String? = null) : ErrorDetail
