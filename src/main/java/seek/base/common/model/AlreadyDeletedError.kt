package seek.base.common.model

/**
 * The item acted on was deleted before the action.
 */
data class AlreadyDeletedError(override val message: String? = null) : ErrorDetail
