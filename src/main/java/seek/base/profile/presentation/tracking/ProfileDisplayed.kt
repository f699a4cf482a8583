/*
 * Sends a "profile_displayed" Segment event when the profile is shown. It carries counts of
 * unconfirmed and Certsy items, distinct references, verification data, visibility,
 * approachability and view statistics. The map is built in three stages: first a plain map, then
 * two passes of the shared build helper.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.references.ReferenceCheck
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.build
import profile.verifications.VerificationsTrackingData
import profile.verifications.toTrackingMap

@StabilityInferred(parameters = 0)
internal class ProfileDisplayed(
    private val profileVisibilityLevel: String?,
    private val isApproachable: Boolean?,
    unconfirmedRoleCount: Int,
    unconfirmedQualificationCount: Int,
    certsyLicenceCount: Int,
    certsyQualificationCount: Int,
    aldaNiaViewCount: Int,
    aldaNiaSearchAppearanceCount: Int?,
    verificationsData: VerificationsTrackingData,
    referenceChecks: List<ReferenceCheck>,
    trackingContext: TrackingContext,
) : SegmentEvent() {

    override val eventName = "profile_displayed"
    override val data = buildMap {
        // Feature data goes in first, so any fixed key below with the same name replaces its
        // value.
        putAll(trackingContext.featureData)
        put("currentPageSection", ProfileTrackingSectionSubsection.PROFILE.section.value)
        put("unconfirmed_role_count", unconfirmedRoleCount)
        put("unconfirmed_qualification_count", unconfirmedQualificationCount)
        put("certsy_licence_count", certsyLicenceCount)
        put("certsy_qualification_count", certsyQualificationCount)
        // Counts distinct references across all checks by equality, so checks holding [a, b] and
        // [b] give 2.
        put("referencesTotal", referenceChecks.flatMap { it.references }.toSet().size)

        putAll(verificationsData.toTrackingMap())
    }.let { data ->
        data.build(
            "profileVisibilityLevel" to profileVisibilityLevel?.lowercase(),
            "profileApproachabilityStatus" to when (isApproachable) {
                true -> "on"
                false -> "off"
                else -> null
            },
        )
    }.build(
        "profileViewedCount" to aldaNiaViewCount,
        "profileSearchAppearanceCount" to aldaNiaSearchAppearanceCount,
    )
}
