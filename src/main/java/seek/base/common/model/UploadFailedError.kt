package seek.base.common.model

/**
 * An attached file could not be uploaded.
 */
data class UploadFailedError(override val message: String? = null) : ErrorDetail
