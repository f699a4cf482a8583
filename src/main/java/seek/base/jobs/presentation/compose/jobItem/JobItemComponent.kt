/*
 * Wraps one job card as an MVI component. resolveViewModel gets a JobItemViewModel, either from
 * the optional provider or from Koin with a per-job key. Render turns JobCardData state into a
 * JobItemView, passing emit through for user events and for the in-app-browser impression
 * callback. When emitComponentEvent is supplied, the view model's componentEvents are forwarded to
 * it while the effect stays in composition.
 */
package seek.base.jobs.presentation.compose.jobItem

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import jobs.presentation.jobcard.ComponentEvent
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardNavigation
import jobs.presentation.jobcard.JobCardViewState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobItem.modifier.JobItemModifier
import seek.base.jobs.presentation.compose.jobItem.view.JobItemView
import seek.base.jobs.presentation.compose.jobcard.view.JobCardParams

@Suppress("LongParameterList")
public class JobItemComponent(
    private val key: String? = null,
    private val job: JobCardDomainModel,
    private val productType: JobProductType,
    private val jobListState: LazyListState,
    private val trackingContext: TrackingContext,
    private val modifier: JobItemModifier = JobItemModifier,
    private val viewModelProvider: (@Composable Scope.() -> JobItemViewModel)? = null,
    private val emitComponentEvent: ((ComponentEvent) -> Unit)? = null,
) : MviComponent<JobCardViewState, JobCardEvent, JobCardNavigation>() {

    @Composable
    override fun Render(
        state: JobCardViewState,
        emit: (JobCardEvent) -> Unit,
    ) {
        // JobCardData is the only state handled here. The id passed down is uniqueId, or id when
        // uniqueId is null.
        when (state) {
            is JobCardViewState.JobCardData -> JobItemView(
                JobCardParams(
                    jobId = job.uniqueId ?: job.id,
                    jobListState = jobListState,
                    trackViewOnIabImpression = {
                        emit(JobCardEvent.JobCardIABImpression)
                    },
                ),
                modifier,
                state,
                emit,
            )
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): JobItemViewModel {
        // When a provider is set it replaces the Koin lookup entirely, so the key and the job,
        // productType and trackingContext parameters are not used. The Koin key falls back to
        // job.id, so different jobs in one scope get separate view model instances instead of
        // sharing one.
        val viewModel: JobItemViewModel =
            viewModelProvider?.invoke(scope)
                ?: koinViewModel<JobItemViewModel>(
                    key = key ?: job.id,
                    scope = scope,
                    parameters = { parametersOf(job, productType, trackingContext) },
                )

        // The effect keys match the view model key and instance. If either changes, the old
        // collection is cancelled and a new one starts, so events are not forwarded twice.
        emitComponentEvent?.let { u ->
            LaunchedEffect(key ?: job.id, viewModel) {
                viewModel.componentEvents.collect { viewModelEvent ->
                    u(viewModelEvent)
                }
            }
        }

        return viewModel
    }
}
