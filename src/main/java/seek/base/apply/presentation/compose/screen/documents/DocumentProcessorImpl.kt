package seek.base.apply.presentation.compose.screen.documents

import java.util.UUID
import kotlinx.coroutines.flow.first
import seek.base.apply.domain.usecase.documents.ApplicationDocumentSelections
import seek.base.apply.domain.usecase.documents.UploadApplyDocument
import seek.base.apply.domain.usecase.documents.resumeGuid
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.domain.model.resume.MutateResumeInput
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.resumes.GetResumes
import seek.base.profile.domain.usecase.resumes.MutateResume

/**
 * Uploads a picked resume to the profile, or another type's file (a cover letter...) to the
 * application under way, where it becomes that type's choice; and chooses documents for the
 * application under way: a chosen document, and a resume just uploaded.
 */
class DocumentProcessorImpl(
    private val mutateResume: MutateResume,
    private val getResumes: GetResumes,
    private val refreshProfile: RefreshProfile,
    private val selections: ApplicationDocumentSelections,
    private val uploadApplyDocument: UploadApplyDocument,
) : DocumentProcessor {

    override suspend fun uploadFile(jobId: String, fileUri: String, documentType: DocumentType): UUID {
        if (documentType != DocumentType.RESUME) return uploadApplyDocument(fileUri, documentType)
        refreshProfile()
        val before = getResumes().first().map { it.id }.toSet()
        mutateResume(MutateResumeInput.Upload(fileUri))
        val added = getResumes().first().firstOrNull { it.id !in before } ?: throw DomainException(ErrorReason.Errored())
        return resumeGuid(added.id)
    }

    override suspend fun processResumeUpload(documentId: UUID) = processResume(documentId)

    override suspend fun processResume(documentId: UUID) = processDocument(documentId, DocumentType.RESUME)

    override suspend fun processDocument(documentId: UUID, documentType: DocumentType) {
        selections.select(documentType, documentId)
    }
}
