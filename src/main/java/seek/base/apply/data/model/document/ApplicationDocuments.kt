package seek.base.apply.data.model.document

/**
 * The documents part of a job's application process: what to prefill and whether the employer
 * asks for selection criteria.
 */
data class ApplicationDocuments(
    val lastWrittenCoverLetter: LastWrittenCoverLetter?,
    val lastAppliedResumeIdPrefill: String?,
    val selectionCriteriaRequired: Boolean,
)
