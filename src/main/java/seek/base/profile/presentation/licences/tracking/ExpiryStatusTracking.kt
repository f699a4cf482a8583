package seek.base.profile.presentation.licences.tracking

import seek.base.profile.domain.model.verification.ExpiryStatus

/** The credential's expiry status as the tracking events send it: "expired", "expiring". */
internal fun ExpiryStatus.toTrackingString(): String = name.lowercase()
