/*
 * Converts a domain priority-apply status into a Parcelable UI state. A pending status becomes the
 * Pending UI state only when days remain in the 30-day window and the verification status is
 * Unverified, which supplies a UTM-tagged verification link. Otherwise it falls back to
 * NotEligible. The other statuses map one to one.
 */
package apply.priority.display

import androidx.annotation.VisibleForTesting
import app.time.TimeSpan
import seek.base.apply.domain.model.priority.PriorityApplyStatus
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.apply.presentation.shared.tracking.ApplySeekPassUtmCampaign
import seek.base.common.time.SeekDateTime
import seek.base.common.time.SeekTimeZone

@VisibleForTesting
fun calculateRemainingDays(updatedAt: SeekDateTime): Int {
    // Both instants are cut to UTC midnight, so the time of day never changes the day count.
    val updatedAtUtc = updatedAt.startOfDay(SeekTimeZone.Companion.utc)
    val todayUtc = SeekDateTime.Companion.now().startOfDay(SeekTimeZone.Companion.utc)
    val daysSinceUpdated = TimeSpan(updatedAtUtc, todayUtc).days
    // Days left of a 30-day window counted from the last update, never negative
    val remainingDays = (30L - daysSinceUpdated).toInt()
    // Worked example: an update 12 days ago gives 18, while one 45 days ago gives -15, which is
    // clamped to 0.
    return if (remainingDays > 0) remainingDays else 0
}

/**
 * A null receiver and any status other than Unverified both give null, and callers read null as
 * "no link".
 */
private fun PriorityApplyVerificationStatus?.verificationCtaUrlFor(campaignType: ApplySeekPassUtmCampaign) =
    if (this is PriorityApplyVerificationStatus.Unverified) {
        ApplySeekPassUtmCampaign.Companion.appendUtmParams(
            urlToAppendParamsTo = verificationCtaUrl,
            campaign = campaignType
        )
    } else {
        null
    }

fun PriorityApplyStatus.toUiState(
    verificationStatus: PriorityApplyVerificationStatus?
): PriorityApplyUiState = when (this) {
    is PriorityApplyStatus.Marked -> {
        PriorityApplyUiState.Marked(
            updatedAtFormattedDate = updatedAtFormattedDate
        )
    }

    is PriorityApplyStatus.Pending -> {
        val remainingDays = calculateRemainingDays(updatedAt)
        val verificationCtaUrl = verificationStatus.verificationCtaUrlFor(
            campaignType = ApplySeekPassUtmCampaign.APPLIED_JOBS_STRONG_INTEREST
        )
        // Both checks must pass: an expired window or a missing link gives NotEligible instead of
        // a Pending state without a URL.
        if (remainingDays > 0 && verificationCtaUrl != null) {
            PriorityApplyUiState.Pending(
                remainingDays = remainingDays,
                verificationCtaUrl = verificationCtaUrl
            )
        } else {
            PriorityApplyUiState.NotEligible
        }
    }

    PriorityApplyStatus.NotMarked -> {
        PriorityApplyUiState.NotMarked
    }

    PriorityApplyStatus.NotEligible -> {
        PriorityApplyUiState.NotEligible
    }
}
