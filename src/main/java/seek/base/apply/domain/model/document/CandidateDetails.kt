package seek.base.apply.domain.model.document

/**
 * What the candidate sent with an earlier application: the cover letter last written.
 */
data class CandidateDetails(
    val lastWrittenCoverLetter: WrittenDocument,
)
