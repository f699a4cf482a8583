package seek.base.apply.presentation.apply

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler
import seek.base.apply.presentation.apply.screen.review.types.ReviewData
import seek.base.apply.presentation.apply.screen.review.ReviewDataSource
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.documents.domain.model.DocumentType

// TEMPORARY (branch l17-host): stand-ins for classes the branches l17-esv, l17-hscreens and
// l17-review are writing, so ApplyActivity and applyComposeModule build meanwhile. Each goes as
// the real class is merged in; this file goes before the branch is handed over.

internal abstract class TempL17Screen : MviScreen<Unit, Unit, Unit>() {
    override val routes: List<NavigationRoute<*>> = emptyList()

    @Composable
    override fun Render(state: Unit, emit: (Unit) -> Unit) = Unit

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<Unit, Unit, Unit> = error("not yet merged")
}

// l17-hscreens
internal class ReferencesListScreen : TempL17Screen()

// l17-review
internal class JobDetailsComponent
internal class JobDetailsComponentViewModel : ViewModel()
internal class ProfileComponent
internal class ProfileViewModel : ViewModel()
internal class ApplyTracker
internal class DocumentListComponent
internal class DocumentListViewModel : ViewModel()
internal class DocumentListTracker
internal interface DocumentStateProcessor
internal class DocumentStateProcessorImpl : DocumentStateProcessor
internal class DocumentVirusScanProcessor : DocumentStateHandler {
    override suspend fun attachDocument(documentToAttach: DocumentType, isUserAttempt: Boolean, jobId: String) = Unit
}
internal class ReviewStateProcessorImpl : ReviewDataSource {
    override suspend fun observeReview(jobId: String): Flow<ReviewData> = error("not yet merged")
}
