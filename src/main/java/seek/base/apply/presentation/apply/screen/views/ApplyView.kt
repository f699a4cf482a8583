/*
 * Renders the apply flow from a single ApplyState and reports every press back through emit as an
 * ApplyAction. Its only local state is the remembered page components and the questions it loads.
 * Loading and error fill the screen. Content sits in a scaffold whose pinned tab row switches, by
 * selectedTabIndex, between the form and the job's ad. The form shows the one page picked by
 * currentPage, with the step counter and page title above it. Every page but Profile gets back and
 * continue buttons below it. The exit dialog is drawn over either tab whenever
 * isExitConfirmationShown is set.
 */
package seek.base.apply.presentation.apply.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.apply.question.toRoleQuestions
import brimetor.BrimeTorComponentArgs
import contract.ApplyAction
import contract.ApplyPage
import contract.ApplyState
import org.koin.mp.KoinPlatform
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.apply.domain.usecase.rolerequirements.GetQuestions
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.ProfileComponent
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsTabView
import seek.base.apply.presentation.apply.screen.review.ReviewComponent
import seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.BrimeTorComponent
import seek.base.common.repository.toIntParam
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The apply screen: under the job's title, the form's page shown with its place in the form, and
 * the buttons to the page before (from the second page) and the next one (up to review, which
 * shows the review component with its submit); the question whether to leave the application over
 * it when asked.
 */
@Composable
internal fun ApplyView(state: ApplyState, emit: (ApplyAction) -> Unit) {
    when (state) {
        ApplyState.Loading -> LoadingFullscreen {}
        is ApplyState.Error -> ErrorFullscreen(state.errorReason)
        is ApplyState.Content -> SeekScaffold(
            title = state.jobTitle,
            subtitle = state.advertiserName,
            navigationAction = closeAction { emit(ApplyAction.ClosePressed) },
            pinnedContent = { ApplyTabs(state.selectedTabIndex, emit) },
        ) {
            // the job details tab: the ad applied for
            if (state.selectedTabIndex == 1) JobDetailsTabView(jobId = state.jobId, viewDisplayedTrack = {}) else
            // the pages but the profile's (its own list scrolls) scroll, the review's submit below the screen's edge
            Column(Modifier.then(if (state.currentPage != ApplyPage.Profile) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
                // stepNumber is shown against pages.size, so a four-page form on its second page
                // fills the string with 2 and 4. The back-button check below treats stepNumber as
                // starting at 1.
                Text(stringResource(R.string.apply_step_of, state.stepNumber, state.pages.size), Typographies.TextStandardRegular)
                Text(stringResource(state.currentPage.titleRes()), Typographies.TextStandardRegular)
                if (state.currentPage == ApplyPage.Documents) {
                    ApplyDocumentsPage(state.jobId)
                }
                if (state.currentPage == ApplyPage.Profile) {
                    // the profile page: the sections the application shares, with its own buttons
                    val profile = remember(state.jobId) { ProfileComponent(state.jobId) }
                    LocalComponentProvider.current.Render(profile)
                }
                if (state.currentPage == ApplyPage.Questions) {
                    // the questions page: the job's questions with their answers, each opening its answer screen
                    val getQuestions = remember { KoinPlatform.getKoin().get<GetQuestions>() }
                    // The list starts empty, so the component first renders with no questions and
                    // fills in as the flow emits. A new jobId restarts collection. A jobId that is
                    // not a decimal integer makes toInt throw here.
                    val questions by produceState(emptyList<Question>(), state.jobId) { getQuestions.execute(state.jobId.toInt().toIntParam()).collect { value = it } }
                    // args is rebuilt on every recomposition and keys the remember below. Whether
                    // the BrimeTorComponent survives a recomposition therefore depends on args
                    // comparing equal to the previous one.
                    val args = BrimeTorComponentArgs(state.jobId, questions.toRoleQuestions(), trackingContext = TrackingContext())
                    LocalComponentProvider.current.Render(remember(args) { BrimeTorComponent(args) })
                }
                if (state.currentPage == ApplyPage.Review) {
                    // the review page: the application as it will be sent, with its submit
                    val review = remember { ReviewComponent() }
                    LocalComponentProvider.current.Render(review)
                }
                // On every other page, back appears from step 2 and continue until the last page.
                // A one-page form therefore shows neither button.
                if (state.currentPage != ApplyPage.Profile) Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    if (state.stepNumber > 1) {
                        Button(
                            text = stringResource(R.string.apply_btn_back),
                            onClick = { emit(ApplyAction.PreviousPressed) },
                            variant = ButtonVariant.Ghost,
                        )
                    }
                    if (!state.isLastPage) {
                        Button(text = stringResource(R.string.btn_continue), onClick = { emit(ApplyAction.NextPressed) })
                    }
                }
            }
            // The dialog sits outside the tab choice, so it also appears on the job details tab.
            // Its buttons only emit, and it stays open until the state clears the flag.
            if (state.isExitConfirmationShown) {
                AlertDialog(
                    onDismissRequest = { emit(ApplyAction.ExitDismissed) },
                    confirmButton = {
                        TextButton(onClick = { emit(ApplyAction.ExitConfirmed) }) { androidx.compose.material3.Text(stringResource(R.string.apply_exit_leave)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { emit(ApplyAction.ExitDismissed) }) { androidx.compose.material3.Text(stringResource(R.string.apply_exit_stay)) }
                    },
                    title = { androidx.compose.material3.Text(stringResource(R.string.apply_exit_title)) },
                    text = { androidx.compose.material3.Text(stringResource(R.string.apply_exit_message)) },
                )
            }
        }
    }
}

/** The screen's tabs: the form, and the job's details. */
@Composable
private fun ApplyTabs(selectedTabIndex: Int, emit: (ApplyAction) -> Unit) {
    // Tab indices come from list position: 0 is the form and 1 the job details, matching the
    // selectedTabIndex == 1 check above. Reordering the list changes which tab that check means.
    TabRow(selectedTabIndex = selectedTabIndex) {
        listOf(R.string.apply_tab_application, R.string.apply_tab_job_details).forEachIndexed { index, titleRes ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { emit(ApplyAction.TabSelected(index)) },
                text = { androidx.compose.material3.Text(stringResource(titleRes)) },
            )
        }
    }
}

/**
 * As an expression without else, this when must cover every ApplyPage, so a new page cannot be
 * added without a title string here.
 */
private fun ApplyPage.titleRes(): Int = when (this) {
    ApplyPage.Documents -> R.string.apply_page_documents
    ApplyPage.Profile -> R.string.apply_page_profile
    ApplyPage.Questions -> R.string.apply_page_questions
    ApplyPage.Review -> R.string.apply_page_review
}
