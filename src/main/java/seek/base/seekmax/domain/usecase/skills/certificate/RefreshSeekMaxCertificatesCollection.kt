package seek.base.seekmax.domain.usecase.skills.certificate

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.certificate.CertificatesCollection

/**
 * Reads the viewer's certificates afresh from the first page, or the page at [cursor] added to
 * those loaded.
 */
class RefreshSeekMaxCertificatesCollection(
    private val certificatesCollectionRepository: Repository<CertificatesCollection>,
) {
    suspend fun execute(cursor: String? = null) = withSeekDispatcher {
        if (cursor == null) {
            certificatesCollectionRepository.refresh()
        } else {
            certificatesCollectionRepository.refresh(RepositoryParam.RepositoryIdParam(cursor))
        }
    }
}
