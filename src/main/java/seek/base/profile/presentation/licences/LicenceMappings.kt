/*
 * Maps a domain CredentialInfoItem to CredentialInfoItem2, passing name and values through.
 */
package seek.base.profile.presentation.licences

import seek.base.profile.domain.model.verification.CredentialInfoItem

internal fun CredentialInfoItem.fromCredentialInfoItem() = CredentialInfoItem2(
  name = name,
  values = values,
)
