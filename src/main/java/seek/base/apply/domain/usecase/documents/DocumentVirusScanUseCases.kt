package seek.base.apply.domain.usecase.documents

import kotlinx.coroutines.flow.first
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.documents.GetSelectedDocumentVirusScanStatusInput
import seek.base.common.repository.toIntParam
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * The virus scan of the document chosen for the application, of the input's kind (the resume of
 * the input's id, or the chosen one when it has none); null when no file is chosen.
 */
class GetSelectedDocumentVirusScanStatus(
    private val getResumes: GetResumes,
    private val getCoverLetters: GetCoverLetters,
    private val getSelectionCriterias: GetSelectionCriterias,
) {
    suspend operator fun invoke(input: GetSelectedDocumentVirusScanStatusInput): VirusScanStatus? {
        val (documents, selected) = when (input) {
            is GetSelectedDocumentVirusScanStatusInput.Resume ->
                getResumes.execute().first()?.let { (resumes, chosen) -> resumes to (input.id ?: chosen) }
            is GetSelectedDocumentVirusScanStatusInput.CoverLetter -> getCoverLetters.execute(input.jobId.toIntParam()).first()
            GetSelectedDocumentVirusScanStatusInput.SelectionCriteria -> getSelectionCriterias.execute().first()
        } ?: return null
        return (documents.firstOrNull { it.guid == selected } as? FileDocument)?.virusScanStatus
    }
}

/**
 * Asks again about a scan still running: the profile is fetched anew, so the chosen documents
 * carry the scan's latest answer.
 */
class ProcessDocumentVirusScanStatus(
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(virusScanStatus: VirusScanStatus?) {
        if (virusScanStatus == VirusScanStatus.PENDING) refreshProfile()
    }
}
