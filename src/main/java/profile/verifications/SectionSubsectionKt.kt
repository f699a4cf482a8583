/*
 * Translates each verifications tab into the tracking subsection it is reported under, so section
 * and tab events name the tab the same way.
 */
package profile.verifications

import seek.base.profile.presentation.verifications.views.VerificationsTab
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

internal val VerificationsTab.subsection: ProfileTrackingSectionSubsection
    get() = when (this) {
        VerificationsTab.VERIFIED -> ProfileTrackingSectionSubsection.YOUR_VERIFICATIONS
        VerificationsTab.AVAILABLE -> ProfileTrackingSectionSubsection.AVAILABLE_VERIFICATIONS
    }
