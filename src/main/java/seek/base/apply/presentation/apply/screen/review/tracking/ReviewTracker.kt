/*
 * Records analytics for the review step of the apply flow, tagged with ApplyStep.Review through
 * its ApplyTrackingState base. Each method builds a fresh context with buildTrackingContext when
 * it is called. It then wraps its values in an event object and hands that object to
 * trackingTool.track. The two suspend methods first fetch the app locale to get the language tag
 * and zone, so they must run inside a coroutine.
 */
package seek.base.apply.presentation.apply.screen.review.tracking

import steps.ApplyStep
import app.apply.ApplyTrackingState
import seek.base.apply.presentation.apply.tracking.ApplyProfileVisibilityLearnMoreComponentPressed
import seek.base.apply.presentation.apply.tracking.ApplyStepValidationNoticeViewed
import seek.base.apply.presentation.apply.tracking.ApplySubmitPressed
import seek.base.apply.presentation.apply.tracking.PrivacyStatementPressed
import seek.base.apply.presentation.apply.tracking.StageApplyShownEvent
import seek.base.apply.presentation.shared.tracking.ApplyContentElementPressed
import seek.base.apply.presentation.shared.tracking.ContentLinkType
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.common.utils.TrackingTool
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.utils.ZoneMapper
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.tracking.TrackingContextItem

class ReviewTracker(
    private val trackingTool: TrackingTool,
    private val getAppLocale: GetAppLocale,
) : ApplyTrackingState(ApplyStep.Review) {

    fun trackStepValidationNoticeViewed(title: String, message: String) {
        trackingTool.track(
            ApplyStepValidationNoticeViewed(title, message, buildTrackingContext().featureData)
        )
    }

    fun trackSubmitPressed() {
        // The SolMetaData context item is cast to a map; when the item is absent, the event gets
        // an empty map instead of null.
        trackingTool.track(
            ApplySubmitPressed(
                trackingContext.getItem(TrackingContextItem.SolMetaData)
                    as Map<String, Any>?
                    ?: mapOf(),
                buildTrackingContext().featureData
            )
        )
    }

    /**
     * When ZoneMapper finds no event zone for the locale's country, the zone falls back to
     * Zone.Anz1, so this event always carries a zone.
     */
    suspend fun trackAvatarComponentPressed() {
        val appLocale = getAppLocale()
        trackingTool.track(
            ApplyAvatarComponentPressed(
                displayLanguage = appLocale.languageTag,
                zone = ZoneMapper.toEventZone(appLocale.country.seekZone) ?: Zone.Anz1,
                trackingContext = buildTrackingContext()
            )
        )
    }

    fun trackPrivacyStatementPressed() {
        trackingTool.track(
            PrivacyStatementPressed(buildTrackingContext().featureData)
        )
    }

    /**
     * Unlike the avatar event, this one passes the mapped zone as it is, so the zone may be null
     * here.
     */
    suspend fun trackProfileVisibilityLearnMoreComponentPressed() {
        val trackingContext = buildTrackingContext().featureData
        val appLocale = getAppLocale()
        trackingTool.track(
            ApplyProfileVisibilityLearnMoreComponentPressed(
                trackingData = trackingContext,
                displayLanguage = appLocale.languageTag,
                zone = ZoneMapper.toEventZone(appLocale.country.seekZone)
            )
        )
    }

    /**
     * The flag is added to the context as feature data under "isPriorityApplyNudgeShown"; for
     * example, true is sent as isPriorityApplyNudgeShown=true.
     */
    fun trackStageApplyShown(isPriorityApplyNudgeShown: Boolean) {
        val trackingData = buildMap<String, Any> {
            put("isPriorityApplyNudgeShown", isPriorityApplyNudgeShown)
        }
        trackingTool.track(
            StageApplyShownEvent.create(
                trackingContext = buildTrackingContext().withFeatureData(trackingData)
            )
        )
    }

    fun trackStrongInterestLearnMoreComponentPressed() {
        val trackingContext = buildTrackingContext().featureData
        // This is a safe cast: a missing key or a non-Boolean value counts as not verified and
        // gives false.
        val isCandidateIdentityVerified = trackingContext["isCandidateIdentityVerified"] as? Boolean ?: false
        trackingTool.track(
            ApplyContentElementPressed(
                linkType = ContentLinkType.LEARN_MORE,
                isVerifiedUser = isCandidateIdentityVerified,
                trackingData = trackingContext,
                nudgeType = NudgeType.SHOW_STRONG_INTEREST
            )
        )
    }

    fun trackStrongInterestToggled(hasStrongInterestOptedIn: Boolean) {
        // Reads verification the same way as the learn-more event and passes the whole feature
        // data along, so the toggle event carries it as well.
        val trackingContext = buildTrackingContext().featureData
        val isCandidateIdentityVerified = trackingContext["isCandidateIdentityVerified"] as? Boolean ?: false
        trackingTool.track(
            StrongInterestTogglePressed(
                isVerifiedUser = isCandidateIdentityVerified,
                hasStrongInterestOptedIn = hasStrongInterestOptedIn,
                trackingData = trackingContext
            )
        )
    }
}
