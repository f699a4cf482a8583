package seek.base.apply.data.repository

import android.net.Uri
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.usecase.documents.resumeGuid
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.documents.data.graphql.UploadedDocumentQuery
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.profile.data.ResumesRepository

/**
 * Uploads a picked file for the application under way as a document of its type (through the
 * documents' upload form, as resumes are) and reads it back as the server filed it, with the
 * server's virus scan of it (PENDING while the server has no answer).
 */
class ApplyDocumentUploadRepository(
    private val graphqlClient: GraphqlClient,
    private val resumesRepository: ResumesRepository,
) {
    suspend fun upload(fileUri: String, documentType: DocumentType): FileDocument = withSeekDispatcher {
        val id = resumesRepository.upload(Uri.parse(fileUri), documentType)
        val uploadedDocument = graphqlClient.dataOf(UploadedDocumentQuery(id)).viewer?.uploadedDocument
            ?: throw DomainException(ErrorReason.Errored())
        FileDocument(
            guid = resumeGuid(uploadedDocument.id),
            id = uploadedDocument.id,
            fileName = uploadedDocument.fileName,
            blobUri = uploadedDocument.uri,
            virusScanStatus = VirusScanStatus.entries.firstOrNull { it.name == uploadedDocument.virusScanStatus } ?: VirusScanStatus.PENDING,
            isRecentUpload = true,
        )
    }
}
