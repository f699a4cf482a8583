/*
 * Gives each enum case a fixed string carried as its tracking value.
 */
package seek.base.jobs.presentation.detail.tracking

enum class JdvSelneVio(val trackingValue: String) {
    TopApplicantBadge("TOP_APPLICANT"),
    UrgentlyHiring("URGENT")
}
