/*
 * Registers the application document use cases and their repository with Koin. Each constructor
 * parameter is resolved by type from the same container.
 */
package seek.base.documents.data.di

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.apply.data.repository.ApplyDocumentUploadRepository
import seek.base.apply.domain.usecase.documents.ApplicationDocumentSelections
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.UploadApplyDocument

/**
 * The application documents' data definitions (resumes, cover letters, selection criteria).
 */
fun documentsModule(): Module = module {
    // single keeps one shared instance for the life of the container, so everything that asks for
    // the selections gets the same object.
    single { ApplicationDocumentSelections() }
    // factory builds a fresh instance on each resolution, as do the two lines below.
    factory { GetJobApplicationDocuments(get(), get(), get()) }
    factory { ApplyDocumentUploadRepository(get(), get()) }
    factory { UploadApplyDocument(get(), get()) }
}
