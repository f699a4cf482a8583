package seek.base.search.presentation.results.compose.view

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.jobs.card.JobCardItem
import app.jobs.ui.JobCardEvent
import app.navigation2.startActivityWithOptions
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.search.presentation.R
import seek.base.search.presentation.results.compose.SearchResultsViewModel
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A search result's job card: a tap opens the job, the heart saves or unsaves it.
 */
class SearchResultJobCard(
    private val item: JobCardItem,
) : MviComponent<Boolean, JobCardEvent, SearchResultJobCardNavigation>() {

    @Composable
    override fun Render(state: Boolean, emit: (JobCardEvent) -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { emit(JobCardEvent.JobCardPressed()) }
                .padding(vertical = BraidSpacings.small)
                .testTag("jobCard-${item.id}"),
            verticalAlignment = Alignment.Top,
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.title, Typographies.TextLargeStrong)
                Text(item.advertiserName, Typographies.TextStandardRegular)
                item.location?.takeIf { it.isNotBlank() }?.let { Text(it, Typographies.TextSmallRegular) }
                item.salaryLabel?.takeIf { it.isNotBlank() }?.let { Text(it, Typographies.TextSmallRegular) }
                item.workType?.takeIf { it.isNotBlank() }?.let { Text(it, Typographies.TextSmallRegular) }
                item.listedDateFriendly?.let { Text(it, Typographies.TextXSmallRegular, color = ThemeTokens.TextRoles.TextRoleSecondary) }
            }
            Row(Modifier.clickable { emit(JobCardEvent.SaveButtonPressed) }.padding(BraidSpacings.small).testTag("saveJob-${item.id}")) {
                Icon(
                    Icons.Heart(state),
                    contentDescription = stringResource(if (state) R.string.search_saved else R.string.search_results_job_save),
                )
            }
        }
    }

    /**
     * The card opens its job with the tracking context the results keep for it (the search's
     * metadata for the job), so the results' view model of the same screen is resolved first.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): SearchResultJobCardViewModel {
        val results = koinViewModel<SearchResultsViewModel>(scope = scope)
        return koinViewModel(key = "searchResultJobCard-${item.id}", scope = scope) {
            parametersOf(item, results.getTrackingContextForJob(item.id))
        }
    }
}

/**
 * A search result's card: whether its job is saved (as the results had it, then as the saved jobs
 * say), saving or unsaving it, and opening it.
 */
class SearchResultJobCardViewModel(
    private val item: JobCardItem,
    private val trackingContext: TrackingContext,
    private val saveJob: SaveJobUseCase,
    private val unsaveJob: UnsaveJobUseCase,
    getSavedJobs: GetSavedJobsUseCaseOld,
) : MviViewModel<Boolean, JobCardEvent, SearchResultJobCardNavigation>() {

    override val state = MutableStateFlow(item.isSaved)

    init {
        launchSafely {
            getSavedJobs().collect { saved -> state.value = saved.any { it.jobId.toString() == item.id } }
        }
    }

    override fun handleEvent(event: JobCardEvent) {
        when (event) {
            is JobCardEvent.JobCardPressed -> item.id.toIntOrNull()?.let {
                navigate(SearchResultJobCardNavigation.OpenJobDetail(it, trackingContext))
            }
            JobCardEvent.SaveButtonPressed -> {
                val save = !state.value
                state.value = save
                launchSafely(onException = { state.value = !save }) {
                    if (save) saveJob(item.id, SaveJobScreenDomainModel.Serp(null)) else unsaveJob(item.id)
                }
            }
            JobCardEvent.JobCardIABImpression -> Unit
        }
    }
}

sealed class SearchResultJobCardNavigation : NavigationAction {
    data class OpenJobDetail(private val jobId: Int, private val trackingContext: TrackingContext) : SearchResultJobCardNavigation() {
        override fun navigate(navController: NavController) {
            navController.startActivityWithOptions(
                Intent(navController.context, JCJobDetailsActivity::class.java)
                    .putExtras(JCJobDetailsActivity.createExtras(jobId, trackingContext)),
                null,
            )
        }
    }
}
