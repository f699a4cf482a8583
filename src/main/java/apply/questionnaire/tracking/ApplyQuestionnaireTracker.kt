/*
 * Sends analytics events for the questionnaire apply step through the injected TrackingTool. Seven
 * of the methods call the inherited buildTrackingContext(). Six of those pass only the context's
 * featureData into their event, and trackStageShown passes the whole context. The three discard
 * methods send events that carry no context at all.
 */
package apply.questionnaire.tracking

import app.apply.ApplyTrackingState
import steps.ApplyStep
import seek.base.apply.presentation.apply.tracking.ApplyStepValidationNoticeViewed
import seek.base.apply.presentation.apply.tracking.StageApplyShownEvent
import seek.base.apply.presentation.apply.tracking.rolerequirement.ApplyQuestionAnswerBackTapped
import seek.base.apply.presentation.apply.tracking.rolerequirement.ApplyQuestionAnswerDisplayed
import seek.base.apply.presentation.apply.tracking.rolerequirement.ApplyQuestionAnswerDoneTapped
import seek.base.apply.presentation.apply.tracking.rolerequirement.QuestionAnswerValidationModalViewed
import seek.base.apply.presentation.apply.tracking.rolerequirement.QuestionnaireQuestionHtmlLinkTapped
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.freetext.FreeTextDiscardCancelled
import seek.base.core.presentation.ui.freetext.FreeTextDiscardConfirmed
import seek.base.core.presentation.ui.freetext.FreeTextDiscardDisplay

/**
 * Fixes the inherited tracking state to ApplyStep.StageQuestionnaire, so every context built here
 * describes that step.
 */
class ApplyQuestionnaireTracker(
    private val trackingTool: TrackingTool,
) : ApplyTrackingState(ApplyStep.StageQuestionnaire) {

    var questionId: String = ""

    fun trackAnswerBackTapped() {
        trackingTool.track(ApplyQuestionAnswerBackTapped(buildTrackingContext().featureData))
    }

    fun trackAnswerDisplayed() {
        trackingTool.track(ApplyQuestionAnswerDisplayed(buildTrackingContext().featureData))
    }

    fun trackAnswerDoneTapped() {
        trackingTool.track(ApplyQuestionAnswerDoneTapped(buildTrackingContext().featureData))
    }

    /**
     * The title and message are passed through unchanged, next to the step's feature data.
     */
    fun trackValidationNoticeViewed(title: String, message: String) {
        trackingTool.track(ApplyStepValidationNoticeViewed(title, message, buildTrackingContext().featureData))
    }

    /**
     * This and the next two discard events are built with no arguments, so they carry no step or
     * feature data.
     */
    fun trackDiscardCancelled() {
        trackingTool.track(FreeTextDiscardCancelled())
    }

    fun trackDiscardConfirmed() {
        trackingTool.track(FreeTextDiscardConfirmed())
    }

    fun trackDiscardDisplayed() {
        trackingTool.track(FreeTextDiscardDisplay())
    }

    /**
     * The URL is wrapped in a one-entry map under the key "url".
     */
    fun trackHtmlLinkTapped(url: String) {
        trackingTool.track(QuestionnaireQuestionHtmlLinkTapped(mapOf("url" to url), buildTrackingContext().featureData))
    }

    /**
     * Unlike the other step events, this passes the full tracking context to
     * StageApplyShownEvent.create rather than only its featureData.
     */
    fun trackStageShown() {
        trackingTool.track(StageApplyShownEvent.create(buildTrackingContext()))
    }

    fun trackValidationModalViewed() {
        // The second argument is always an empty map here.
        trackingTool.track(QuestionAnswerValidationModalViewed(buildTrackingContext().featureData, emptyMap()))
    }
}
