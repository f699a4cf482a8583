/*
 * Builds ApplyViewModel by hand. Its route arguments are encoded into a Bundle by the screen's
 * route and copied into a SavedStateHandle, and its job detail use case and event stream come from
 * Koin. Tests feed ApplyAction events through handleEvent, then read the Content state or the
 * first navigation action.
 */
package seek.base.apply.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import contract.ApplyAction
import contract.ApplyPage
import contract.ApplySideEffect
import contract.ApplyState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import seek.base.apply.presentation.apply.screen.ApplyEventStream
import seek.base.apply.presentation.apply.screen.ApplyRouteArgs
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.ApplyViewModel
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.idleUntil

/**
 * The apply form's steps for a job from the stand-in, under the job's title: documents, profile,
 * the employer's questions only for a job that asks some, then review; back on the first step asks
 * whether to leave, and leaving closes the flow.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyStepsTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    private fun open(jobId: String): ApplyViewModel {
        // putArgs writes the route arguments under NavigationRoute.ARGS_KEY as a string. Only that
        // string is passed on, so the view model decodes the same form it would get from
        // navigation.
        val bundle = Bundle().also { ApplyScreen.route.putArgs(ApplyRouteArgs(jobId, TrackingContext()), it) }
        val viewModel = ApplyViewModel(SavedStateHandle(mapOf(NavigationRoute.ARGS_KEY to bundle.getString(NavigationRoute.ARGS_KEY))), get(seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase::class.java), get(ApplyEventStream::class.java))
        // The job detail loads asynchronously. Reading content() before the state becomes Content
        // would throw a ClassCastException.
        idleUntil { viewModel.state.value is ApplyState.Content }
        return viewModel
    }

    private fun ApplyViewModel.content() = state.value as ApplyState.Content

    @Test
    fun theStepsFollowTheFlowsOrder_theQuestionsOnlyWhereTheJobAsksSome() {
        val withQuestions = open("70000001")
        assertEquals("Senior Android Developer", withQuestions.content().jobTitle)
        val shown = mutableListOf(withQuestions.content().currentPage)
        // Four NextPressed events on a four-page flow record five pages. The last press leaves
        // Review in place, so the list ends with Review twice, showing Next does not run past the
        // final page.
        repeat(4) {
            withQuestions.handleEvent(ApplyAction.NextPressed)
            shown += withQuestions.content().currentPage
        }
        assertEquals(listOf(ApplyPage.Documents, ApplyPage.Profile, ApplyPage.Questions, ApplyPage.Review, ApplyPage.Review), shown)
        // PreviousPressed from Review returns to Questions, not Profile, because it steps back
        // through this job's own page list.
        withQuestions.handleEvent(ApplyAction.PreviousPressed)
        assertEquals(ApplyPage.Questions, withQuestions.content().currentPage)

        // Job 70000002 asks no questions, so its page list has no Questions step at all.
        assertEquals(listOf(ApplyPage.Documents, ApplyPage.Profile, ApplyPage.Review), open("70000002").content().pages)
    }

    @Test
    fun backOnTheFirstStepAsksWhetherToLeave_leavingClosesTheFlow() = runBlocking {
        val viewModel = open("70000002")
        // On the first page PreviousPressed does not leave; it raises the exit confirmation.
        // ExitDismissed then hides it and keeps the page unchanged.
        viewModel.handleEvent(ApplyAction.PreviousPressed)
        assertTrue(viewModel.content().isExitConfirmationShown)
        viewModel.handleEvent(ApplyAction.ExitDismissed)
        assertEquals(ApplyPage.Documents, viewModel.content().currentPage)

        viewModel.handleEvent(ApplyAction.ExitConfirmed)
        // navigationActions.first() suspends until the view model emits, which is why this test
        // runs inside runBlocking.
        assertEquals(ApplySideEffect.Close, viewModel.navigationActions.first())
    }
}
