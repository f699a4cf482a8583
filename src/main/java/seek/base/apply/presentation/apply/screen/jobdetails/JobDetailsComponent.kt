/*
 * Shows a job's details inside a component whose view model is created by Koin with jobId as its
 * parameter. Render draws the job detail list when the state is GetJobDetails, the error screen
 * when it is Error, and the loader otherwise. The list's scroll state comes from a function
 * supplied by the caller and is read on each render, so the caller keeps ownership of the scroll
 * position.
 */
package seek.base.apply.presentation.apply.screen.jobdetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import jobdetail.action.JobDetailAction
import jobdetail.action.JobDetailAction2
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.compose.detail.views.JobDetailListView

/**
 * The apply screen's job details tab: the ad of the job [jobId] applied for, kept at the scroll
 * position the tab's caller holds ([lazyListState]).
 */
class JobDetailsComponent(
    val jobId: String,
    val lazyListState: () -> LazyListState,
    val webViewHeight: () -> MutableIntState,
) : MviComponent<JobDetailAction2?, JobDetailAction, NavigationAction>() {

    @Composable
    override fun Render(state: JobDetailAction2?, emit: (JobDetailAction) -> Unit) {
        // The else branch also covers null, which is the view model's state before the job has
        // loaded.
        when (state) {
            is JobDetailAction2.GetJobDetails ->
                JobDetailListView(state, emit, Modifier.fillMaxSize(), lazyListState())
            is JobDetailAction2.Error -> ErrorFullscreen(state.error)
            else -> LoadingFullscreen {}
        }
    }

    /**
     * jobId reaches the view model through parametersOf, so each component loads its own job.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<JobDetailAction2?, JobDetailAction, NavigationAction> =
        koinViewModel<JobDetailsComponentViewModel>(scope = scope) { parametersOf(jobId) }
}
