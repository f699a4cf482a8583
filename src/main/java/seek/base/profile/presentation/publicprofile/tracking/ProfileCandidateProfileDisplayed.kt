/*
 * Builds one tracking event for a displayed candidate profile that fits both event interfaces it
 * extends. It is a named event carrying the screen's feature data, and also a typed payload that
 * always records the discovery source as a direct URL.
 */
package seek.base.profile.presentation.publicprofile.tracking

import au.com.branonex.eventcatalogue.events.CandidateDiscoverySource
import au.com.branonex.eventcatalogue.events.CandidateProfileDisplayedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Tracks when a candidate's profile is displayed.
 *
 * @param profileGuid The unique identifier of the candidate's profile being displayed
 */
internal class ProfileCandidateProfileDisplayed(
    profileGuid: String,
    trackingContext: TrackingContext
) : SegmentEvent(), HubbleEvent {

    override val eventName = "candidate_profile_displayed"
    override val data = trackingContext.featureData
    /**
     * The discovery source is a constant, so callers can only vary the profile GUID in this
     * payload.
     */
    override val hubbleEvent = EventPayload.CandidateProfileDisplayedEvent(
        data = CandidateProfileDisplayedEventData(
            candidateDiscoverySource = CandidateDiscoverySource.DirectURL,
            profileGUID = profileGuid
        )
    )
}
