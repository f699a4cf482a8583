/*
 * Looks up a certificate's document address in a String repository, keyed by certificate id.
 */
package seek.base.seekmax.domain.usecase.skills.certificate

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher

/**
 * The address of a certificate's document.
 */
class GetCertificateUrl(
    private val certificateStatusRepository: Repository<String>,
) {
    suspend fun execute(certificateId: String): String = withSeekDispatcher {
        // One get, not a stream; the id goes in as RepositoryIdParam.
        certificateStatusRepository.get(RepositoryParam.RepositoryIdParam(certificateId))
    }
}
