package seek.base.common.model

/**
 * A SeekMax failure with the title and message its server sent.
 */
data class SeekMaxErrorDetail(
    override val title: String?,
    override val message: String,
) : ErrorDetail
