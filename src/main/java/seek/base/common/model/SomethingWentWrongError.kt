package seek.base.common.model

/**
 * The server failed for a reason it did not name.
 */
data class SomethingWentWrongError(override val message: String? = null) : ErrorDetail
