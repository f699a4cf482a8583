/*
 * The top-level mapper: it builds data-layer Verifications from the fragment and then turns them
 * into domain VerificationsData.
 */
package profile.verifications.mapping

import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.verifications.Verifications
import seek.base.profile.domain.model.verifications.VerificationsData

internal fun ProfileVerificationsFragment.ProfileVerifications.toVerifications(): Verifications {
    // The same nudge is mapped into both forms, and both results may be non-null.
    val nudgeCredential = nudge?.toNudgeCredential()
    val nudgeDetails = nudge?.toNudgeDetails()
    val verified = verified?.map { it.toVerified() } ?: emptyList()
    val verifiable = verifiable?.map { it.toVerifiable() } ?: emptyList()
    return Verifications(nudgeCredential, nudgeDetails, verified, verifiable)
}

internal fun Verifications.toVerificationsData(): VerificationsData =
    VerificationsData(
        nudge = nudgeCredential?.toVerificationsNudge() ?: nudgeDetails?.toDetailsNudge(),
        verified = verified.map { it.toVerifiedVerificationsSection() }.filter { it.items.isNotEmpty() },
        unverified = verifiable.map { it.toVerificationsSection() }.filter { it.items.isNotEmpty() },
    )
