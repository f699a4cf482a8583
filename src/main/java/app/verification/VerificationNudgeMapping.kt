/*
 * Only the first nudge is kept, and an empty list yields a state whose nudge is null.
 */
package app.verification

import seek.base.apply.domain.model.VerificationNudge

fun List<VerificationNudge>.toVerificationNudgesState(): VerificationNudgesState {
    val verificationNudge = this.firstOrNull()
    return VerificationNudgesState(verificationNudge)
}
