package seek.base.documents.presentation

import androidx.lifecycle.SavedStateHandle
import app.apply.tracking.ApplyDocumentTracker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.apply.presentation.apply.screen.documents.DocumentsScreen
import seek.base.apply.presentation.apply.screen.documents.DocumentsViewModel
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadEventProcessor
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentsTracker
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsScreen
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsViewModel
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessorImpl
import seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking.DocumentUploadTracker

/**
 * The application documents' screen definitions: the apply flow's documents step and the review's
 * edit of one document type, each with the document processor and upload handling it uses.
 */
fun documentsModule(): Module = module {
    factory<DocumentProcessor> { DocumentProcessorImpl(get(), get(), get(), get()) }
    factory { DocumentUploadTracker(get(), get()) }
    factory { DocumentUploadEventProcessor(get(), get()) }

    scope<DocumentsScreen> {
        factory { DocumentsTracker(get(named("getAppLocale")), get()) }
        viewModel { (savedStateHandle: SavedStateHandle) ->
            DocumentsViewModel(savedStateHandle, get(), get(), get(), get(), androidContext().resources)
        }
    }

    scope<EditDocumentsScreen> {
        factory { ApplyDocumentTracker(get()) }
        viewModel { (savedStateHandle: SavedStateHandle) ->
            EditDocumentsViewModel(get(), get(), get(), get(), get(), savedStateHandle)
        }
    }
}
