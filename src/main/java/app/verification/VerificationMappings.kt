/*
 * Maps domain verification requirements to VerificationItem values, and items to fixed label text.
 * Both when expressions must cover every subtype, so adding a subtype breaks compilation until it
 * is handled here.
 */
package app.verification

import seek.base.apply.domain.model.RequiredVerification

/**
 * The labels are hardcoded English strings and ignore the country label.
 */
fun VerificationItem.toVerificationLabel(): String {
    return when(this) {
        is VerificationItem.RightToWork -> "verify right to work"
        is VerificationItem.DigitalIdentity -> "verify digital identity"
    }
}

/**
 * Order and size are kept, with one item per requirement and nudgeUrl becoming the verification
 * URL; an empty list gives an empty list.
 */
fun List<RequiredVerification>.toVerificationItems(): List<VerificationItem> {
    return map { requiredVerification ->
        return@map when (requiredVerification) {
            is RequiredVerification.RightToWorkVerification -> {
                VerificationItem.RightToWork(
                    verificationURL = requiredVerification.nudgeUrl,
                    countryLabel = requiredVerification.countryLabel
                )
            }
            is RequiredVerification.IdentityVerification -> {
                VerificationItem.DigitalIdentity(
                    verificationURL = requiredVerification.nudgeUrl,
                    countryLabel = requiredVerification.countryLabel
                )
            }

        }
    }
}
