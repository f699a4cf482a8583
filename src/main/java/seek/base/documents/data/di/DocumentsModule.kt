package seek.base.documents.data.di

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.apply.domain.usecase.documents.ApplicationDocumentSelections
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments

/**
 * The application documents' data definitions (resumes, cover letters, selection criteria).
 */
fun documentsModule(): Module = module {
    single { ApplicationDocumentSelections() }
    factory { GetJobApplicationDocuments(get(), get(), get()) }
}
