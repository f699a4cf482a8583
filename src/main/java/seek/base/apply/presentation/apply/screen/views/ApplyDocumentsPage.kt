package seek.base.apply.presentation.apply.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import apply.documents.toSelectableList
import documentlist.DocumentListArgs
import documents.Document
import org.koin.mp.KoinPlatform
import seek.base.apply.domain.usecase.documents.GetApplicationDocumentTypes
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.JobApplicationDocumentsInput
import seek.base.apply.presentation.compose.screen.documentlistcomponent.DocumentListComponent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.documents.domain.model.DocumentType
import theme.BraidSpacings

/**
 * The apply screen's documents page: a document list for each document type the job's application
 * carries (resume, cover letter, and selection criteria when the job asks for them), each offering the documents of its type for the job [jobId] as they change (the profile's
 * resumes; "don't include"), its choice being the application's.
 */
@Composable
internal fun ApplyDocumentsPage(jobId: String) {
    val getDocuments = remember { KoinPlatform.getKoin().get<GetJobApplicationDocuments>() }
    val getDocumentTypes = remember { KoinPlatform.getKoin().get<GetApplicationDocumentTypes>() }
    val documentTypes by produceState(emptyList<DocumentType>(), jobId) { value = getDocumentTypes(jobId.toInt()) }
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.large)) {
        documentTypes.forEach { documentType ->
            key(documentType) {
                val documents by remember(jobId) { getDocuments(JobApplicationDocumentsInput(jobId, documentType)) }
                    .collectAsState(initial = null)
                documents?.let { offered ->
                    val component = remember(offered) {
                        DocumentListComponent(
                            DocumentListArgs(
                                jobId = jobId,
                                documentType = documentType,
                                trackingContext = TrackingContext(),
                                documents = offered.toSelectableList().map(::Document),
                            )
                        )
                    }
                    // each list's scope (created by the component) closes with it
                    DisposableEffect(component) { onDispose { component.scope.close() } }
                    LocalComponentProvider.current.Render(component)
                }
            }
        }
    }
}
