/*
 * Turns the component's view events into navigation effects. Pressing an answer opens the answer
 * screen for that question, with analytics for the question added to the tracking context.
 * Pressing a link first records the tapped URL and then opens it. The state is a single flow that
 * this class never updates.
 */
package seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent

import app.questions.analytics.QuestionAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import brimetor.BrimeTorComponentArgs
import brimetor.BrimeTorDataUiState
import brimetor.BrimeTorEffect
import brimetor.BrimeTorEvent
import seek.base.apply.presentation.apply.tracking.rolerequirement.QuestionnaireQuestionHtmlLinkTapped
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import java.net.URL

class BrimeTorViewModel(
    private val componentArgs: BrimeTorComponentArgs,
    private val trackingTool: TrackingTool,
) : MviViewModel<BrimeTorDataUiState, BrimeTorEvent, BrimeTorEffect>() {
    /**
     * Holds the BrimeTorDataUiState object as its only value; nothing in this class emits a new
     * one.
     */
    override val state = MutableStateFlow(BrimeTorDataUiState)

    /**
     * The job comes from the component arguments and the question from the event. The question id
     * goes both to the effect and to QuestionAnalytics.
     */
    private fun updateAnswer(event: BrimeTorEvent.QuestionAnswerPressed) {
        navigate(
            BrimeTorEffect.OpenAnswerQuestion(
                componentArgs.jobId,
                event.question.id,
                componentArgs.trackingContext.withFeatureData(
                    QuestionAnalytics(event.question, event.question.id).toAnalyticsAttributes()
                )
            )
        )
    }

    private fun openLink(event: BrimeTorEvent.LinkPressed) {
        // A malformed link throws here, before anything is tracked.
        val url = URL(event.link)
        // Tracks the raw link string rather than the parsed URL, together with the feature data
        // already in the tracking context.
        trackingTool.track(
            QuestionnaireQuestionHtmlLinkTapped(
                mapOf("url" to event.link),
                componentArgs.trackingContext.featureData
            )
        )
        navigate(BrimeTorEffect.OpenLink(url))
    }

    /**
     * The when expression must cover every BrimeTorEvent subtype, so adding a new event needs a
     * branch here.
     */
    override fun handleEvent(event: BrimeTorEvent) = when (event) {
        is BrimeTorEvent.QuestionAnswerPressed -> updateAnswer(event)
        is BrimeTorEvent.LinkPressed -> openLink(event)
    }
}
