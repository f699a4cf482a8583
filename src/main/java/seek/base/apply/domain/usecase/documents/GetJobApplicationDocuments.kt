package seek.base.apply.domain.usecase.documents

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import seek.base.apply.domain.model.document.Document
import seek.base.apply.domain.model.document.DocumentSelectionId
import seek.base.apply.domain.model.document.FileDocument
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.domain.model.resume.Resume
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.resumes.GetResumes

/**
 * The documents an application may carry for one job and document type.
 */
data class GetDocumentsRequest(val jobId: Int, val documentType: DocumentType)

/**
 * The request as the use case takes it.
 */
fun GetDocumentsRequest.toUseCaseRequest(): JobApplicationDocumentsInput =
    JobApplicationDocumentsInput(jobId.toString(), documentType)

data class JobApplicationDocumentsInput(val jobId: String, val documentType: DocumentType)

/**
 * The documents of one type to choose from, with the chosen one's id, each time either changes:
 * the resumes are the profile's (fetched afresh) (the default one chosen until another is); the other types offer
 * the documents written and uploaded for them in this application. Nothing chosen is "don't include".
 */
class GetJobApplicationDocuments(
    private val getResumes: GetResumes,
    private val refreshProfile: RefreshProfile,
    private val selections: ApplicationDocumentSelections,
) {
    operator fun invoke(input: JobApplicationDocumentsInput): Flow<Pair<List<Document>, UUID>> =
        when (input.documentType) {
            DocumentType.RESUME -> combine(getResumes().onStart { refreshProfile() }, selections.selected) { resumes, selected ->
                val documents = resumes.map { it.toFileDocument() }
                documents to (selected[DocumentType.RESUME] ?: documents.firstOrNull { it.isDefaultSelection }?.guid
                    ?: DocumentSelectionId.DONT_INCLUDE_SELECTION)
            }
            else -> combine(selections.written, selections.uploaded, selections.selected) { written, uploaded, selected ->
                listOfNotNull<Document>(written[input.documentType], uploaded[input.documentType]) to (selected[input.documentType] ?: DocumentSelectionId.DONT_INCLUDE_SELECTION)
            }
        }
}

/**
 * A resume's id as the document's guid: uploaded resumes have UUIDs; others get one made from
 * their id.
 */
fun resumeGuid(id: String): UUID = runCatching { UUID.fromString(id) }.getOrElse { UUID.nameUUIDFromBytes(id.toByteArray()) }

private fun Resume.toFileDocument() = FileDocument(
    guid = resumeGuid(id),
    id = id,
    fileName = fileMetaData.name,
    createdDateRelative = createdDateRelative,
    blobUri = fileMetaData.uri,
    isDefaultSelection = isDefault,
    virusScanStatus = fileMetaData.virusScanStatus,
    hasSensitiveDataInfo = fileMetaData.hasSensitiveDataInfo,
)
