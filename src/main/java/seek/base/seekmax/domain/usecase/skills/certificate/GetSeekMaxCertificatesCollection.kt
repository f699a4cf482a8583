/*
 * Streams the certificates collection from its repository, with no param.
 */
package seek.base.seekmax.domain.usecase.skills.certificate

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.certificate.CertificatesCollection

/**
 * The signed-in viewer's certificates loaded so far, as they change.
 */
class GetSeekMaxCertificatesCollection(
    private val certificatesCollectionRepository: Repository<CertificatesCollection>,
) {
    /**
     * Pages past the first come through RefreshSeekMaxCertificatesCollection, which takes the
     * nextCursor this collection carries; only building the flow sits inside withSeekDispatcher.
     */
    suspend fun execute(): Flow<CertificatesCollection> = withSeekDispatcher { certificatesCollectionRepository.stream() }
}
