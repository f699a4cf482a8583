package seek.base.apply.presentation.apply.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import apply.documents.toSelectableList
import documentlist.DocumentListArgs
import documents.Document
import org.koin.mp.KoinPlatform
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.JobApplicationDocumentsInput
import seek.base.apply.presentation.compose.screen.documentlistcomponent.DocumentListComponent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.documents.domain.model.DocumentType
import theme.BraidSpacings

/**
 * The apply screen's documents page: a document list for the resume and one for the cover letter,
 * each offering the documents of its type for the job [jobId] as they change (the profile's
 * resumes; "don't include"), its choice being the application's.
 */
@Composable
internal fun ApplyDocumentsPage(jobId: String) {
    val getDocuments = remember { KoinPlatform.getKoin().get<GetJobApplicationDocuments>() }
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.large)) {
        listOf(DocumentType.RESUME, DocumentType.COVER_LETTER).forEach { documentType ->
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
