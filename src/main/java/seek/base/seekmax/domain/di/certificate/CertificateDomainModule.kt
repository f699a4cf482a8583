/*
 * Declares a Koin module that registers the certificate use cases as factories, so each injection
 * builds a new instance, and exposes that module through a getter.
 */
package seek.base.seekmax.domain.di.certificate

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.seekmax.domain.di.SeekMaxRepositories
import seek.base.seekmax.domain.usecase.skills.certificate.DownloadCertificate
import seek.base.seekmax.domain.usecase.skills.certificate.GetCertificateUrl
import seek.base.seekmax.domain.usecase.skills.certificate.GetSeekMaxCertificatesCollection
import seek.base.seekmax.domain.usecase.skills.certificate.RefreshSeekMaxCertificatesCollection

/**
 * With createdAtStart set to false, these definitions are only built when something asks for them.
 */
private val certificateDomainModule = module(createdAtStart = false) {

    factory {
        DownloadCertificate(
            downloadDocument = get()
        )
    }

    factory {
        GetCertificateUrl(
            certificateStatusRepository = get(
                named(SeekMaxRepositories.SEEK_MAX_CERTIFICATE_STATUS)
            )
        )
    }

    factory {
        GetSeekMaxCertificatesCollection(
            certificatesCollectionRepository = get(
                named(SeekMaxRepositories.SEEK_MAX_CERTIFICATES)
            )
        )
    }

    factory {
        RefreshSeekMaxCertificatesCollection(
            certificatesCollectionRepository = get(
                named(SeekMaxRepositories.SEEK_MAX_CERTIFICATES)
            )
        )
    }
}

/**
 * Each call returns the same module object.
 */
fun getCertificateDomainModule(): Module {
    return certificateDomainModule
}
