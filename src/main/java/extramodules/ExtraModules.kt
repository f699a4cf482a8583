package extramodules

import org.koin.core.module.Module
import seek.base.seekmax.data.di.certificate.certificateDataModule
import seek.base.seekmax.data.di.seekMaxLearningDataModule
import seek.base.seekmax.domain.di.certificate.getCertificateDomainModule
import seek.base.seekmax.domain.di.feed.feedDomainModule

/**
 * The data modules added to the core list beyond the features' own.
 */
fun extraModules(): List<Module> = listOf(
    seekMaxLearningDataModule(),
    certificateDataModule,
    getCertificateDomainModule(),
    feedDomainModule,
)
