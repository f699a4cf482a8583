/*
 * Sends tracking events for the documents step of an apply flow through TrackingTool. It extends
 * ApplyTrackingState with ApplyStep.Documents. The validation-notice and stage-shown events take
 * their context from the inherited buildTrackingContext, and the verify-sheet event reads the
 * inherited jobId. The two pressed events instead get jobId from their caller.
 * trackSerialApplicantVerifySheetDisplayed is a suspend function because it must first await
 * getAppLocale.
 */
package seek.base.apply.presentation.apply.screen.documents.tracking

import steps.ApplyStep
import app.apply.ApplyTrackingState
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import seek.base.apply.presentation.apply.tracking.ApplyStepValidationNoticeViewed
import seek.base.apply.presentation.apply.tracking.StageApplyShownEvent
import seek.base.apply.presentation.shared.tracking.ApplyComponentPressed
import seek.base.apply.presentation.shared.tracking.ApplyComponentViewed
import seek.base.common.utils.TrackingTool
import seek.base.common.utils.ZoneMapper
import seek.base.configuration.domain.usecase.GetAppLocale

class DocumentsTracker(
    private val getAppLocale: GetAppLocale,
    private val trackingTool: TrackingTool,
) : ApplyTrackingState(ApplyStep.Documents) {

    fun trackStepValidationNoticeViewed(title: String, message: String) {
        val stepValidationNoticeViewed = ApplyStepValidationNoticeViewed(
            title = title,
            message = message,
            trackingData = buildTrackingContext().featureData
        )
        trackingTool.track(stepValidationNoticeViewed)
    }

    fun trackStageApplyShown() {
        val trackingEvent = StageApplyShownEvent.create(buildTrackingContext())
        trackingTool.track(trackingEvent)
    }

    /**
     * Behaves like trackComponentPressed, except the component name is always "verify learn more".
     */
    fun trackVerifyLearnMorePressed(
        currentPageSection: String,
        jobId: String
    ) {
        val componentName = "verify learn more"
        val trackingEvent = ApplyComponentPressed(
            componentTypeEnum = ComponentTypeEnum.Button,
            currentPageSection = currentPageSection,
            componentName = componentName,
            jobId = jobId
        )
        trackingTool.track(trackingEvent)
    }

    fun trackComponentPressed(
        currentPageSection: String,
        componentName: String,
        jobId: String
    ) {
        val trackingEvent = ApplyComponentPressed(
            componentTypeEnum = ComponentTypeEnum.Button,
            currentPageSection = currentPageSection,
            componentName = componentName,
            jobId = jobId
        )
        trackingTool.track(trackingEvent)
    }

    /**
     * Must be called from a coroutine. The locale's languageTag becomes displayLanguage, and its
     * country's seekZone is converted by ZoneMapper into the event zone. The component type is
     * Card, not Button.
     */
    suspend fun trackSerialApplicantVerifySheetDisplayed(currentPageSection: String) {
        val locale = getAppLocale()
        val trackingEvent = ApplyComponentViewed(
            componentTypeEnum = ComponentTypeEnum.Card,
            currentPageSection = currentPageSection,
            jobId = jobId,
            displayLanguage = locale.languageTag,
            zone = ZoneMapper.toEventZone(locale.country.seekZone)
        )
        trackingTool.track(trackingEvent)
    }
}
