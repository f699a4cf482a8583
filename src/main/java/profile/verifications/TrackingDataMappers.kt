/*
 * Builds VerificationsTrackingData from three sources and turns that record into a key-value map
 * for tracking. The AvailableUiState mapper fills only the not-verified fields and the
 * YourVerifications mapper only the verified ones, leaving the rest null. The Profile mapper fills
 * every field, using private helpers to collect item types and sort licences into buckets. Type
 * lists are deduplicated and sorted.
 */
package profile.verifications

import available.AvailableUiState
import yours.YourVerifications
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profile.domain.model.verifications.VerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsSection
import seek.base.profileshared.presentation.tracking.build

/**
 * Sums items across sections, so sections of 2 and 3 items give 5; duplicate types collapse and
 * are ordered, so [b, a, b] becomes [a, b].
 */
fun AvailableUiState.trackingData(): VerificationsTrackingData {
    var itemCount = 0
    sections.forEach { section ->
        itemCount += section.items.size
    }
    val types = sections
        .flatMap { section ->
            section.items.map { item -> item.trackingType }
        }
        .distinct()
        .sorted()
    return VerificationsTrackingData(
        credentialsNotVerifiedTotal = itemCount,
        credentialsNotVerifiedType = types,
    )
}

/**
 * Same counting over summary.sections, but into the verified fields; with no sections the total is
 * 0 and the list is empty, not null.
 */
fun YourVerifications.trackingData(): VerificationsTrackingData {
    var itemCount = 0
    summary.sections.forEach { section ->
        itemCount += section.items.size
    }
    val types = summary.sections
        .flatMap { section ->
            section.items.map { item -> item.type }
        }
        .distinct()
        .sorted()
    return VerificationsTrackingData(
        credentialsVerifiedTotal = itemCount,
        credentialsVerifiedType = types,
    )
}

/**
 * Keeps duplicates and section order; callers dedupe and sort afterwards.
 */
private fun List<VerificationsSection>.trackingItemTypes(): List<String> {
    return flatMap { section ->
        section.items.map { item ->
            when (item) {
                is VerificationsItem.Available -> item.type
                is VerificationsItem.Verified -> item.type
            }
        }
    }
}

/**
 * The verified, unverified and unverifiable counts split licences by credential and verification
 * URL with no overlap, so they add up to licences.size.
 */
private fun List<Licence>.trackingLicencesVerifiedTotal(): Int = count {
    it.credential != null
}

private fun List<Licence>.trackingLicencesUnverifiedTotal(): Int = count {
    it.credential == null && it.verificationUrl != null
}

private fun List<Licence>.trackingLicencesUnverifiableTotal(): Int = count {
    it.credential == null && it.verificationUrl == null
}

/**
 * A null credential gives a null status, so this counts a subset of the verified licences; e.g.
 * [expired credential, URL only, neither] gives 1, 1, 1 and 1 expired.
 */
private fun List<Licence>.trackingLicencesExpiredVerifiedTotal(): Int = count {
    it.credential?.expiryStatus == ExpiryStatus.EXPIRED
}

/**
 * If verifications or one of its lists is null, the matching credential fields stay null, not 0.
 */
fun Profile.trackingVerificationsData(): VerificationsTrackingData {
    return VerificationsTrackingData(
        credentialsNotVerifiedTotal = verifications?.unverified?.sumOf { it.items.size },
        credentialsNotVerifiedType = verifications?.unverified?.trackingItemTypes()?.distinct()?.sorted(),
        credentialsVerifiedTotal = verifications?.verified?.sumOf { it.items.size },
        credentialsVerifiedType = verifications?.verified?.trackingItemTypes()?.distinct()?.sorted(),
        profileTaltaTiaCount = confirmedRoles.size,
        licencesVerifiedTotal = licences.trackingLicencesVerifiedTotal(),
        licencesUnverifiedTotal = licences.trackingLicencesUnverifiedTotal(),
        licencesUnverifiableTotal = licences.trackingLicencesUnverifiableTotal(),
        licencesExpiredVerifiedTotal = licences.trackingLicencesExpiredVerifiedTotal(),
    )
}

/**
 * Type lists are joined with commas, so [a, b] becomes "a,b".
 */
fun VerificationsTrackingData.toTrackingMap(): Map<String, Any?> = emptyMap<String, Any?>().build(
    "credentialsNotVerifiedTotal" to credentialsNotVerifiedTotal,
    "credentialsNotVerifiedType" to credentialsNotVerifiedType?.joinToString(","),
    "credentialsVerifiedTotal" to credentialsVerifiedTotal,
    "credentialsVerifiedType" to credentialsVerifiedType?.joinToString(","),
    "profileTaltaTiaCount" to profileTaltaTiaCount,
    "licencesVerifiedTotal" to licencesVerifiedTotal,
    "licencesUnverifiedTotal" to licencesUnverifiedTotal,
    "licencesUnverifiableTotal" to licencesUnverifiableTotal,
    "licencesExpiredVerifiedTotal" to licencesExpiredVerifiedTotal,
)
