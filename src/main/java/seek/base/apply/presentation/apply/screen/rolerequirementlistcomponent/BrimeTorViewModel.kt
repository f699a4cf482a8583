package seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent

import app.questions.analytics.QuestionAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import brimetor.BrimeTorArgs
import brimetor.BrimeTorEffect
import brimetor.BrimeTorEvent
import brimetor.BrimeTorState
import seek.base.apply.presentation.apply.tracking.rolerequirement.QuestionnaireQuestionHtmlLinkTapped
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import java.net.URL

class BrimeTorViewModel(
    private val componentArgs: BrimeTorArgs,
    private val trackingTool: TrackingTool,
) : MviViewModel<BrimeTorState, BrimeTorEvent, BrimeTorEffect>() {
    /**
     * Starts at INITIAL, and no handler in this class writes to it.
     */
    override val stateFlow = MutableStateFlow(BrimeTorState.INITIAL)

    /**
     * Answering does not change state; it emits an effect to open the question, with analytics for
     * this answer added to the tracking context.
     */
    private fun updateAnswer(event: BrimeTorEvent.UpdateAnswer) {
        navigate(
            BrimeTorEffect.OpenQuestion(
                componentArgs.id,
                event.answer.questionId,
                componentArgs.trackingContext.withFeatureData(
                    QuestionAnalytics(event.answer, event.answer.questionId).toAnalyticsAttributes()
                )
            )
        )
    }

    private fun openLink(event: BrimeTorEvent.OpenLink) {
        // A malformed link throws here, before anything is tracked.
        val url = URL(event.url)
        // Tracks the raw event string, not the parsed URL.
        trackingTool.track(
            QuestionnaireQuestionHtmlLinkTapped(
                mapOf("url" to event.url),
                componentArgs.trackingContext.featureData()
            )
        )
        // Emitted only after URL parsing and tracking have both completed.
        navigate(BrimeTorEffect.OpenUrl(url))
    }

    /**
     * Each event maps to exactly one handler.
     */
    override fun handleEvent(event: BrimeTorEvent) = when (event) {
        is BrimeTorEvent.UpdateAnswer -> updateAnswer(event)
        is BrimeTorEvent.OpenLink -> openLink(event)
    }
}
