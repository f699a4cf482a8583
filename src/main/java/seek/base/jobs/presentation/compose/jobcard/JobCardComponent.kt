/*
 * Wires one job card into the MVI framework by resolving a per-job view model from the Koin scope
 * and then drawing that view model's state through JobCardView. The constructor arguments go two
 * ways. The job, product type, tracking context and toast callback go to the view model, while the
 * list state, component-event callback and activity launcher go straight to the view. Card events
 * reach the view model through emit, and component-level events leave through emitComponentEvent.
 */
package seek.base.jobs.presentation.compose.jobcard

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.jobs.ui.JobCardEvent
import app.jobs.ui.JobCardState
import app.jobs.ui.JobCardState.JobCardData
import app.jobs.ui.JobDetailDestination
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.types.JobCardComponentEvent
import seek.base.jobs.presentation.compose.jobcard.view.JobCardView

class JobCardComponent(
    private val key: String? = null,
    private val job: JobCardDomainModel,
    private val productType: JobProductType,
    private val jobListState: LazyListState,
    private val trackingContext: TrackingContext,
    private val emitComponentEvent: (JobCardComponentEvent) -> Boolean = { false },
    private val toastMessage: (Int) -> Unit,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null
) : MviComponent<JobCardState, JobCardEvent, JobDetailDestination>(
) {
    @Composable
    override fun resolveViewModel(scope: Scope): JobCardViewModel {
        return koinViewModel(
            key = key ?: job.id,
            scope = scope,
        ) {
            parametersOf(job, productType, trackingContext, toastMessage)
        }
    }

    @Composable
    override fun Render(state: JobCardState, emit: (JobCardEvent) -> Unit) {
        // Only JobCardData is drawn; any other state renders nothing.
        when (state) {
            is JobCardData -> JobCardView(
                job = job,
                productType = productType,
                jobListState = jobListState,
                state = state,
                emit = emit,
                dispatchEvent = emitComponentEvent,
                launcher = launcher
            )
        }
    }
}
