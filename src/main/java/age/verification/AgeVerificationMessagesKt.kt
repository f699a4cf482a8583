/*
 * Turns an age signal result into a short status message; the public extension hands off to a
 * private exhaustive when.
 */
package age.verification

import seek.base.configuration.domain.model.AgeSignalResult

fun AgeSignalResult.toMessage(): String = messageFor(this)

private fun messageFor(ageSignalResult: AgeSignalResult): String = when (ageSignalResult) {
    AgeSignalResult.UNKNOWN -> "age unverified"
    AgeSignalResult.NOT_ALLOWED, AgeSignalResult.VERIFIED -> "age verified"
    // NOT_APPLICABLE throws IllegalStateException through error, so callers must not pass it.
    AgeSignalResult.NOT_APPLICABLE -> error("Unexpected AgeSignalResult for age verification landing: $ageSignalResult")
}
