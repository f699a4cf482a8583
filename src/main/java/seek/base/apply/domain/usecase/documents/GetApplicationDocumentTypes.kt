package seek.base.apply.domain.usecase.documents

import seek.base.apply.domain.usecase.GetJobApplicationDetails
import seek.base.documents.domain.model.DocumentType

/**
 * The documents a job's application carries: a resume and a cover letter, and selection criteria
 * when the job asks for them.
 */
class GetApplicationDocumentTypes(
    private val getJobApplicationDetails: GetJobApplicationDetails,
) {
    suspend operator fun invoke(jobId: Int): List<DocumentType> = buildList {
        add(DocumentType.RESUME)
        add(DocumentType.COVER_LETTER)
        if (getJobApplicationDetails(jobId).selectionCriteriaRequired) add(DocumentType.SELECTION_CRITERIA)
    }
}
