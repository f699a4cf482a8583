/*
 * Maps priority apply GraphQL fragments into domain models: nudges, credit balances, a
 * verification status and an application status. The credit and verification status mappers read a
 * credit object that is either prioritized or pending, and the prioritized variant wins when both
 * are set. toPriorityApplyStatus takes the verification status as input and combines it with the
 * raw state string and the eligibility flag.
 */
package app.apply.mapping

import seek.base.apply.data.graphql.MarkAsPreferredApplicationMutation
import seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment
import seek.base.apply.data.graphql.fragment.VerificationNudgesFragment
import seek.base.apply.domain.model.VerificationNudge
import seek.base.apply.domain.model.priority.PriorityApplyCredit
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.domain.model.priority.PriorityApplyStatus
import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.common.time.SeekDateTime
import seek.base.common.utils.containsDigitalIdentity

/**
 * A null list yields an empty list, so callers never receive null.
 */
internal fun List<VerificationNudgesFragment.VerificationNudge>?.toVerificationNudges(): List<VerificationNudge> =
    this?.map {
        VerificationNudge(
            ctaLabel = it.ctaLabel,
            ctaUrl = it.ctaUrl,
            description = it.description,
            rank = it.rank,
            uri = it.uri,
            verificationType = it.verificationType
        )
    } ?: listOf()


/**
 * Returns null when the receiver is null or carries neither credit variant.
 */
internal fun MarkAsPreferredApplicationMutation.Credit2?.toPriorityApplyCredit(): PriorityApplyCredit? =
    this?.onPrioritizedCredit?.let {
        PriorityApplyCredit.Prioritized(
            remainingCredits = it.remainingCount,
            totalCredits = it.totalCredit,
            renewalDate = it.nextRenewalDate?.shortAbsoluteLabel,
        )
    } ?: this?.onPendingCredit?.let {
        PriorityApplyCredit.Pending(
            remainingCredits = it.remainingCount,
            totalCredits = it.totalCredit,
            renewalDate = it.nextRenewalDate?.shortAbsoluteLabel,
        )
    }

internal fun List<VerificationNudgesFragment.VerificationNudge>?.toPriorityApplyVerificationStatus(
    priorityApplyCredit: PriorityApplyCreditFragment.PriorityApplyCredit?
): PriorityApplyVerificationStatus? {
    // Null when the list is null or no nudge's type contains a digital identity; otherwise it is
    // the URL of the first match.
    val ctaUrl = this?.find { it.verificationType.containsDigitalIdentity() }?.ctaUrl

    val credit = priorityApplyCredit?.credit2

    // A prioritized credit becomes Verified whether or not a CTA URL was found.
    return credit?.onPrioritizedCredit?.let {
        PriorityApplyVerificationStatus.Verified(
            remainingCredits = it.remainingCount,
            totalCredits = it.totalCredit,
            renewalDate = it.nextRenewalDate?.shortAbsoluteLabel,
        )
    } ?: credit?.onPendingCredit?.takeIf { ctaUrl != null }?.let {
        // Pending credits only map to unverified when a digital identity nudge offers a CTA
        PriorityApplyVerificationStatus.Unverified(
            remainingCredits = it.remainingCount,
            totalCredits = it.totalCredit,
            renewalDate = it.nextRenewalDate?.shortAbsoluteLabel,
            verificationCtaUrl = ctaUrl!!,
        )
    }
}

/**
 * Checks run in order: a prioritized state gives Marked; a pending state with Unverified gives
 * Pending, parsing the UTC time or an empty string; a non-pending state with credits left and
 * eligibility gives NotMarked; anything else gives NotEligible. For example, a null state,
 * eligible, with Verified and 3 remaining gives NotMarked, but 0 remaining gives NotEligible.
 */
internal fun toPriorityApplyStatus(
    state: String?,
    updatedAtDateTimeUtc: String?,
    updatedAtFormattedDate: String?,
    isPreferredApplicationEligible: Boolean,
    priorityApplyVerificationStatus: PriorityApplyVerificationStatus?
): PriorityApplyStatus {

    return if (isPrioritizedState(state))
        PriorityApplyStatus.Marked(updatedAtFormattedDate)
    else if (isPendingState(state) && priorityApplyVerificationStatus is PriorityApplyVerificationStatus.Unverified)
        PriorityApplyStatus.Pending(SeekDateTime.utcEpochInstant(updatedAtDateTimeUtc ?: ""))
    else if (!isPendingState(state) && !priorityApplyVerificationStatus.hasNoRemainingCredits() && isPreferredApplicationEligible)
        PriorityApplyStatus.NotMarked
    else
        PriorityApplyStatus.NotEligible
}

/**
 * A null or Error status counts as having no credits, which rules out NotMarked.
 */
private fun PriorityApplyVerificationStatus?.hasNoRemainingCredits(): Boolean {
    return when (this) {
        null -> true
        is PriorityApplyVerificationStatus.Verified -> remainingCredits == 0
        is PriorityApplyVerificationStatus.Unverified -> remainingCredits == 0
        is PriorityApplyVerificationStatus.Error -> true
    }
}

private fun isPendingState(state: String?) =
    state == PriorityApplyState.PENDING.id

private fun isPrioritizedState(state: String?) =
    state == PriorityApplyState.PRIORITIZED.id
