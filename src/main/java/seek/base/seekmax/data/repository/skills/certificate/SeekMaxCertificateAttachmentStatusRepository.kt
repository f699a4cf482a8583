/*
 * Looks up a certificate's document status on the server and returns the document's URL once it is
 * published. get takes the certificate id and reads the first response of the status query. Any
 * state other than published becomes a thrown DomainException.
 */
package seek.base.seekmax.data.repository.skills.certificate

import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.SomethingWentWrongError
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxCertificateAttachmentStatusQuery

/**
 * The address of a certificate's document (the certificate's id, a RepositoryIdParam); a document
 * still being made, or one that failed, ends the call with the reason.
 */
class SeekMaxCertificateAttachmentStatusRepository(
    private val client: GraphqlClient,
) : Repository<String> {

    override suspend fun get(param: RepositoryParam): String = withSeekDispatcher {
        // A safe cast is used, so a wrong param type gives an IllegalArgumentException with a
        // message rather than a ClassCastException.
        val id = (param as? RepositoryParam.RepositoryIdParam)?.id
            ?: throw IllegalArgumentException("invalid param type, expected as type RepositoryIdParam")
        val status = client.execute(SeekMaxCertificateAttachmentStatusQuery(id))
            .logGraphqlResponse(SeekMaxCertificateAttachmentStatusQuery.Data::class) { it.seekMaxCertificateAttachmentStatus }
            .first().data?.seekMaxCertificateAttachmentStatus
        // A failed status wraps its failureReason in SomethingWentWrongError. Any other
        // unpublished status, or null data, gives a generic error with no cause.
        status?.onSeekMaxCertificateAttachmentPublished?.url
            ?: throw DomainException(ErrorReason.Errored(status?.onSeekMaxCertificateAttachmentFailed?.let { SomethingWentWrongError(it.failureReason) }))
    }
}
