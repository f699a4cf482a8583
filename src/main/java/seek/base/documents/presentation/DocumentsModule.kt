package seek.base.documents.presentation

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessorImpl
import seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking.DocumentUploadTracker

/**
 * The application documents' shared definitions: the document processor and the upload tracker
 * (the apply flow's documents screens are defined in applyComposeModule).
 */
fun documentsModule(): Module = module {
    factory<DocumentProcessor> { DocumentProcessorImpl(get(), get(), get(), get(), get()) }
    factory { DocumentUploadTracker(get(), get()) }
}
