package seek.base.apply.data.model.document

/**
 * The cover letter the candidate wrote last, its text and where it is stored.
 */
data class LastWrittenCoverLetter(
    val content: String,
    val url: String,
)
