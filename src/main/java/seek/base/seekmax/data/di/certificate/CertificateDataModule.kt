/*
 * Registers two certificate repositories as Koin singletons, each under its own
 * SeekMaxRepositories qualifier and also bound to Repository, so callers ask for them by that
 * name.
 */
package seek.base.seekmax.data.di.certificate

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.common.domain.di.CoroutineScopes
import seek.base.common.repository.Repository
import seek.base.seekmax.data.repository.skills.certificate.SeekMaxCertificateAttachmentStatusRepository
import seek.base.seekmax.data.repository.skills.certificate.SeekMaxCertificatesRepository
import seek.base.seekmax.domain.di.SeekMaxRepositories

val certificateDataModule = module {
    // Only the application coroutine scope is looked up by a named qualifier; the other
    // dependencies are resolved by type alone.
    single<SeekMaxCertificatesRepository>(qualifier = named(SeekMaxRepositories.SEEK_MAX_CERTIFICATES)) {
        SeekMaxCertificatesRepository(
            applicationScope = get(named(CoroutineScopes.SeekApplicationCoroutineScope)),
            graphqlClient = get(),
            getAppLocale = get(),
            getSeekMaxAuthProvider = get(),
        )
    } bind Repository::class

    // This repository needs only a client, fetched by type.
    single<SeekMaxCertificateAttachmentStatusRepository>(qualifier = named(SeekMaxRepositories.SEEK_MAX_CERTIFICATE_STATUS)) {
        SeekMaxCertificateAttachmentStatusRepository(
            client = get(),
        )
    } bind Repository::class
}
