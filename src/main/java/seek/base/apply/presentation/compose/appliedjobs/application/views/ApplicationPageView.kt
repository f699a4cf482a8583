/*
 * Shows a loaded application page as two tabs, application details and job details, and swaps the
 * content by the selected tab. The selection lives in local Compose state, seeded once from
 * state.tabs. A click emits TabSelected and then updates the selection, and every index change
 * emits TabShown through a LaunchedEffect. Scroll and list states are held at this level, so each
 * tab keeps its position while the other tab is shown.
 */
package seek.base.apply.presentation.compose.appliedjobs.application.views

import applicationpage.ApplicationEvent
import applicationui.ApplicationPageState
import jobinsights.JobInsightUiModel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import seek.base.apply.presentation.application.ApplicationTabs
import seek.base.apply.presentation.compose.appliedjobs.application.views.applicationdetails.ApplicationDetailView
import seek.base.apply.presentation.compose.appliedjobs.application.views.jobdetails.JobDetailsView
import seek.braid.compose.components.Tab
import seek.braid.compose.components.Tabs
import seek.braid.compose.components.TabsLayout

@Composable
fun ApplicationPageView(
    state: ApplicationPageState.Loaded,
    emit: (ApplicationEvent) -> Unit
) {
    // selectedTab is looked up by list position, so the indexes of APPLICATION and JOB_DETAILS
    // must equal their places in this list, 0 and 1.
    val tabList = tabList()

    // The starting tab comes from state only on first composition. Later changes to
    // state.tabs do not move the selection.
    var selectedTab by remember { mutableStateOf(tabList[state.tabs.index]) }

    val jobDetailsScrollState = rememberScrollState()
    // The state holder itself goes to JobDetailsView, not its value, and rememberSaveable keeps
    // the height across activity recreation.
    var jobDetailsWebViewHeight = rememberSaveable { mutableIntStateOf(0) }
    val applicationDetailsLazyListState = rememberLazyListState()

    // Reports the shown tab each time the selection changes.
    LaunchedEffect(key1 = selectedTab.index) {
        // Keyed on the index, so this also runs on first composition for the starting tab, and
        // picking the already selected tab does not emit again.
        emit(
            ApplicationEvent.TabShown(
                ApplicationTabs.entries[selectedTab.index],
            )
        )
    }

    Box(contentAlignment = Alignment.TopStart) {

        // The content lambda picks a view by comparing the tab's index with the ApplicationTabs
        // indexes, and a tab matching neither shows nothing.
        Tabs(
            tabList(),
            TabsLayout.Page,
            selectedTab,
            "viewApplicationTab",
            {
                // A click on the current tab still emits TabSelected, but no TabShown follows
                // because the effect key is unchanged.
                emit(
                    ApplicationEvent.TabSelected(
                        ApplicationTabs.entries[it.index]
                    )
                )
                selectedTab = it
            }
        ) { tab ->
            when {
                tab.index == ApplicationTabs.APPLICATION.index -> {
                    ApplicationDetailView(
                        state.detail,
                        state.jobs,
                        // Only the applicant count has a row here; the page's percentages have none.
                        state.insights.filterIsInstance<applicationui.JobInsightUiModel.ApplicantCount>()
                            .map { JobInsightUiModel.Applicants(it.count) },
                        state.similarJobs,
                        applicationDetailsLazyListState,
                        emit,
                    )
                }

                tab.index == ApplicationTabs.JOB_DETAILS.index -> {
                    JobDetailsView(
                        state.detail,
                        jobDetailsScrollState,
                        jobDetailsWebViewHeight,
                    )
                }
            }
        }
    }
}

/**
 * Must be composable because stringResource reads resources from the composition, and the list
 * order sets each tab's position.
 */
@Composable
private fun tabList() = listOf(
    Tab(
        index = ApplicationTabs.APPLICATION.index,
        text = stringResource(id = ApplicationTabs.APPLICATION.displayNameResource)
    ),
    Tab(
        index = ApplicationTabs.JOB_DETAILS.index,
        text = stringResource(id = ApplicationTabs.JOB_DETAILS.displayNameResource)
    ),
)
