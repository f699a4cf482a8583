/*
 * Maps unverified groups from the fragment to the data layer, and then into domain sections of
 * available items.
 */
package profile.verifications.mapping

import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.verifications.Verifiable
import seek.base.profile.data.verifications.VerificationsCredential
import seek.base.profile.domain.model.verifications.VerificationsSection

internal fun ProfileVerificationsFragment.Verifiable.toVerifiable(): Verifiable = Verifiable(
    label = label,
    credentials = credentials?.mapNotNull { it.toVerificationsCredential() } ?: emptyList(),
    pendingCount = pendingCount,
)

internal fun Verifiable.toVerificationsSection(): VerificationsSection = VerificationsSection(
    title = label,
    items = credentials.mapNotNull { it.toAvailableItem() },
    pendingCount = pendingCount ?: 0,
)
