/*
 * Turns loaded verification data into the page state. Verified items become the summary list, and
 * unverified items become the available sections.
 */
package app.verifications.state

import available.AvailableUiState
import available.Nudge
import available.toAvailableSectionUiState
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.presentation.verifications.views.VerificationsTab
import yours.VerifiedList
import yours.YourVerifications
import yours.toVerificationSummarySection

internal fun VerificationsData.toVerificationsState(
    selectedTab: VerificationsTab
): VerificationsState.Page {
    val yourVerifications = YourVerifications(
        summary = VerifiedList(verified.mapIndexed { index, item -> item.toVerificationSummarySection(index) }),
    )
    val availableVerifications = AvailableUiState(
        sections = unverified.map { it.toAvailableSectionUiState() },
        nudge = Nudge.AllVerificationsSource,
    )

    return VerificationsState.Page(
        selectedTab = selectedTab,
        yourVerifications = yourVerifications,
        availableVerifications = availableVerifications,
    )
}
