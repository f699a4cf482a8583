/*
 * Maps verified credential groups from the fragment to the data layer, and then into domain
 * sections.
 */
package profile.verifications.mapping

import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.verifications.Verified
import seek.base.profile.domain.model.verifications.VerificationsSection

internal fun ProfileVerificationsFragment.Verified.toVerified(): Verified {
    return Verified(
        label = label,
        credentials = credentials?.map { it.toVerifiedVerificationsItem() } ?: emptyList()
    )
}

internal fun Verified.toVerifiedVerificationsSection(): VerificationsSection {
    return VerificationsSection(
        title = label,
        items = credentials.map { it.toVerificationsItemVerified() },
        pendingCount = 0,
    )
}
