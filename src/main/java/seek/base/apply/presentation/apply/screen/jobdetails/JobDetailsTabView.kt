/*
 * Composable entry point for a job's details tab. It records a view event for each job id and
 * renders the job details component through the current component provider. The list scroll state
 * and web view height are passed in as state holders, so they outlast the component.
 */
package seek.base.apply.presentation.apply.screen.jobdetails

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider

@Composable
fun JobDetailsTabView(
    jobId: String,
    jobDetailsLazyListState: LazyListState = rememberLazyListState(),
    jobDetailsWebViewHeight: MutableIntState = rememberSaveable { mutableIntStateOf(0) },
    viewDisplayedTrack: () -> Unit
) {
    // The effect is keyed on jobId, so tracking fires on first composition and again only when the
    // job changes, not on every recomposition.
    LaunchedEffect(jobId) {
        viewDisplayedTrack()
    }
    // The component may be rebuilt on each recomposition. It receives lambdas that return the
    // remembered state holders, so scroll position and web view height carry across rebuilds.
    val jobDetailsComponent = JobDetailsComponent(
        jobId = jobId,
        lazyListState = { jobDetailsLazyListState },
        webViewHeight = { jobDetailsWebViewHeight }
    )
    // Hosts the component through the screen's component provider (its scope and nav controller)
    LocalComponentProvider.current.Render(jobDetailsComponent)
}
