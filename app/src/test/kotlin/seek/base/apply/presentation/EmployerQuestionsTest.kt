/*
 * Exercises the employer questions for job 70000001 at three levels. These are the raw
 * GetJobApplicationProcessQuery response mapped to its questionnaire, the question list's
 * RoleRequirementsViewModel, and the single-question AnswerQuestionViewModel. Both view models are
 * built by hand from SavedStateHandles encoded the way the routes encode them, and each test waits
 * for the Data state before sending events. An answer saved by an AnswerQuestionViewModel changes
 * the errors the list view model shows, and the last test reads the Koin-held QuestionsRepository
 * directly to see what was kept.
 */
package seek.base.apply.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import answerquestion.AnswerQuestionDeferredAction
import answerquestion.AnswerQuestionEvent
import answerquestion.AnswerQuestionUiState
import answerquestion.DialogDetails
import app.apply.mapping.toJobApplicationProcessResponse
import app.apply.question.RoleRequirementsEvent
import app.apply.question.RoleRequirementsState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import questionscreen.ScreenQuestion
import seek.base.apply.data.graphql.GetJobApplicationProcessQuery
import seek.base.apply.data.repository.rolerequirements.QuestionsRepository
import seek.base.apply.domain.usecase.rolerequirements.GetQuestions
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionRepository
import seek.base.common.repository.RepositoryParam
import seek.base.apply.presentation.apply.screen.rolerequirements.QuestionRepositoryImpl
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsRouteArgs
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsScreen
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsViewModel
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionRouteArgs
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionScreen
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionViewModel
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.idleUntil

/**
 * The employer questions of a job, from the stand-in's questionnaire, and the rules of answering them:
 * every question needs an answer before continuing, a single select keeps one option, a multi
 * select toggles each, Done needs an answer, leaving with changes asks to discard them.
 */
@RunWith(RobolectricTestRunner::class)
class EmployerQuestionsTest {

    /**
     * store is resolved lazily, on first use inside a test, and the same instance goes into every
     * AnswerQuestionRepository built by answering. That lets the last test read from it what an
     * answering view model saved.
     */
    private val store by lazy { GlobalContext.get().get<QuestionsRepository>() }
    /**
     * One questions instance serves both the list view model and every AnswerQuestionRepository.
     * The second test relies on this sharing when an answer saved on one screen clears an error on
     * the other.
     */
    private val questions by lazy { QuestionRepositoryImpl(GlobalContext.get().get<GetQuestions>()) }

    @After
    fun settle() = ScreenTestSupport.settle()

    /**
     * Encodes args into a Bundle through the route and keeps only the ARGS_KEY string. The
     * unchecked cast lets this one helper serve both routes, whose argument types differ.
     */
    private fun handle(route: NavigationRoute<*>, args: navigation.template.RouteArgs): SavedStateHandle {
        val bundle = Bundle()
        @Suppress("UNCHECKED_CAST")
        (route as NavigationRoute<navigation.template.RouteArgs>).putArgs(args, bundle)
        return SavedStateHandle(mapOf(NavigationRoute.ARGS_KEY to bundle.getString(NavigationRoute.ARGS_KEY)))
    }

    /**
     * Every answering view model is for job 70000001 and waits for Data before returning, so
     * data() can cast its state without failing.
     */
    private fun answering(questionId: String): AnswerQuestionViewModel {
        val args = AnswerQuestionRouteArgs("70000001", questionId, TrackingContext())
        val viewModel = AnswerQuestionViewModel(handle(AnswerQuestionScreen.route, args), AnswerQuestionRepository(questions, store))
        idleUntil { viewModel.state.value is AnswerQuestionUiState.Data }
        return viewModel
    }

    private fun AnswerQuestionViewModel.data() = state.value as AnswerQuestionUiState.Data

    @Test
    fun theJobsQuestionnaireComesFromTheStandIn() = runBlocking {
        // Queries through the Koin GraphqlClient directly, with no repository in between, to see
        // the questionnaire as the server returns it.
        val response = GlobalContext.get().get<GraphqlClient>()
            .query(GetJobApplicationProcessQuery(jobId = "70000001", zone = "anz-1", locale = "en-AU")).first()

        val questionnaire = response.data!!.toJobApplicationProcessResponse().questionnaire!!.questionnaire
        // There are five questions in this order: two single choice, one multiple choice, one free
        // text and one privacy policy. The later tests address the first four as q1 to q4.
        assertEquals(
            listOf("OnSingleChoiceQuestion", "OnSingleChoiceQuestion", "OnMultipleChoiceQuestion", "OnFreeTextQuestion", "OnPrivacyPolicyQuestion"),
            questionnaire.map { it.questionTypeField },
        )
        // questionnaire[1] is the second single-choice question, q2; its Yes and No options are
        // picked below as q2o1 and q2o2.
        assertEquals(listOf("Yes", "No"), questionnaire[1].options.map { it.text })
        // Job 1 has no application process, so the field comes back null rather than as an error.
        assertNull(GlobalContext.get().get<GraphqlClient>().query(GetJobApplicationProcessQuery("1", "anz-1", "en-AU")).first().data!!.jobApplicationProcess)
    }

    @Test
    fun anUnansweredQuestionStopsContinue_answeringItClearsItsError() {
        val list = RoleRequirementsViewModel(handle(RoleRequirementsScreen.route, RoleRequirementsRouteArgs("70000001", TrackingContext())), questions)
        idleUntil { list.state.value is RoleRequirementsState.Data }

        // ContinuePressed with nothing answered flags all five questions. It also opens the dialog
        // on the first unanswered one, q1.
        list.handleEvent(RoleRequirementsEvent.ContinuePressed)
        val stopped = list.state.value as RoleRequirementsState.Data
        assertEquals(listOf("q1", "q2", "q3", "q4", "q5"), stopped.validationErrors.map { it.questionId })
        assertEquals("q1", stopped.roleRequirementsDialogDetails?.questionId)

        val answer = answering("q1")
        // Option q1o2 is shown as "2 to 5 years". Done saves it, and the list then drops q1 from
        // its errors asynchronously, hence the wait for exactly four errors.
        answer.handleEvent(AnswerQuestionEvent.OptionSelected("q1o2"))
        answer.handleEvent(AnswerQuestionEvent.DonePressed)
        idleUntil { (list.state.value as RoleRequirementsState.Data).validationErrors.size == 4 }
        val answered = list.state.value as RoleRequirementsState.Data
        assertEquals(SimpleString("2 to 5 years"), answered.questions.first().answer)
        assertEquals(listOf("q2", "q3", "q4", "q5"), answered.validationErrors.map { it.questionId })
    }

    @Test
    fun aSingleSelectKeepsOneOption_aMultiSelectTogglesEach() {
        val single = answering("q2")
        // Picking q2o1 and then q2o2 leaves only the second selected, because a single select
        // replaces its choice.
        single.handleEvent(AnswerQuestionEvent.OptionSelected("q2o1"))
        single.handleEvent(AnswerQuestionEvent.OptionSelected("q2o2"))
        val picked = single.data().question as ScreenQuestion.SingleSelect
        assertEquals(listOf(false, true), picked.options.map { it.selected })
        assertEquals("No", picked.answer?.text)

        val multi = answering("q3")
        // q3o1 is picked twice, so its second pick removes it again. The answers left are those of
        // q3o2 and q3o3.
        listOf("q3o1", "q3o2", "q3o3", "q3o1").forEach { multi.handleEvent(AnswerQuestionEvent.OptionSelected(it)) }
        assertEquals(listOf("Jetpack Compose", "GraphQL"), (multi.data().question as ScreenQuestion.MultiSelect).answers.map { it.text })
    }

    @Test
    fun doneWithoutAnAnswerAsksForOne_leavingWithChangesAsksToDiscardThem() = runBlocking {
        val viewModel = answering("q4")
        // Done on the empty free-text question q4 shows the required-field dialog instead of
        // saving.
        viewModel.handleEvent(AnswerQuestionEvent.DonePressed)
        assertEquals(DialogDetails.RequiredFieldDialog, viewModel.data().dialogDetails)
        viewModel.handleEvent(AnswerQuestionEvent.DismissDialog)

        // Typing makes an unsaved change, so BackPressed asks to discard it instead of closing.
        viewModel.handleEvent(AnswerQuestionEvent.TextChanged("I like Compose"))
        viewModel.handleEvent(AnswerQuestionEvent.BackPressed)
        assertEquals(DialogDetails.DiscardDialog, viewModel.data().dialogDetails)
        viewModel.handleEvent(AnswerQuestionEvent.ConfirmDiscard)
        // ConfirmDiscard closes the screen. The store's answers for q4 stay empty, which shows the
        // typed text was never saved.
        assertEquals(AnswerQuestionDeferredAction.Close, viewModel.navigationActions.first())
        assertEquals(emptyList<Any>(), store.get(RepositoryParam.IntParam(70000001)).first { it.id == "q4" }.answers)
    }
}
