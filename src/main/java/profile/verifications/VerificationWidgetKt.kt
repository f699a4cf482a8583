/*
 * Gives every verification widget variant a fixed analytics call-to-action key and a link label
 * shown to the user.
 */
package profile.verifications

/**
 * The when is exhaustive over the sealed type with no else branch, so adding a subtype stops
 * compilation until it gets a key here; LicenceNudge matches by type whatever its label is.
 */
private val VerificationWidgetType.callToAction: String
    get() = when (this) {
        is VerificationWidgetType.WorkplaceNudge -> "add_verification_workplace"
        is VerificationWidgetType.IdentityNudge -> "add_verification_identity"
        is VerificationWidgetType.LicenceNudge -> "add_verification_licence"
        is VerificationWidgetType.EducationNudge -> "add_verification_education"
        is VerificationWidgetType.RightToWorkNudge -> "add_verification_right_to_work"
        is VerificationWidgetType.AddNudge -> "add_verifications"
        is VerificationWidgetType.ViewCard -> "view_verifications"
    }

/**
 * Mirrors the branches above one for one, so for example ViewCard yields the key
 * view_verifications and the text View All.
 */
private val VerificationWidgetType.linkText: String
    get() = when (this) {
        is VerificationWidgetType.WorkplaceNudge -> "Verify career history"
        is VerificationWidgetType.IdentityNudge -> "Verify your identity"
        is VerificationWidgetType.LicenceNudge -> "Verify your licence"
        is VerificationWidgetType.EducationNudge -> "Verify your education"
        is VerificationWidgetType.RightToWorkNudge -> "Verify your right to work"
        is VerificationWidgetType.AddNudge -> "Get Verified"
        is VerificationWidgetType.ViewCard -> "View All"
    }
