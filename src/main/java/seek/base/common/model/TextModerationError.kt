package seek.base.common.model

/**
 * The submitted text was refused by moderation.
 */
data class TextModerationError(override val message: String? = null) : ErrorDetail
