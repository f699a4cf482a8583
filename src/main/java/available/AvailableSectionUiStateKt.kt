package available

import seek.base.profile.domain.model.verifications.VerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsNudge
import seek.base.profile.domain.model.verifications.VerificationsSection

/**
 * A section of credentials still to verify, as the "available verifications" tab lists it; each
 * item keeps its verification link as its nudge.
 */
fun VerificationsSection.toAvailableSectionUiState() = AvailableSectionUiState(
    label = title,
    items = items.filterIsInstance<VerificationsItem.Available>().map { item ->
        AvailableItemUiState(
            label = item.title,
            trackingType = item.type,
            nudge = item.nudge.toAvailableNudge(),
            expiryStatus = item.expiryStatus,
        )
    },
    pendingCount = pendingCount,
)

fun VerificationsNudge.toAvailableNudge(): Nudge = when (this) {
    VerificationsNudge.Details -> Nudge.AllVerificationsSource
    is VerificationsNudge.Identity -> Nudge.Verify(url)
    is VerificationsNudge.Workplace -> Nudge.Verify(url)
    is VerificationsNudge.Licence -> Nudge.Verify(url)
    is VerificationsNudge.RightToWork -> Nudge.Verify(url)
    is VerificationsNudge.Education -> Nudge.Verify(url)
}
