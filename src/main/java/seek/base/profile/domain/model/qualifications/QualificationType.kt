package seek.base.profile.domain.model.qualifications

/**
 * Which of the candidate's two qualification lists an entry belongs to.
 */
enum class QualificationType {
    Confirmed,
    Unconfirmed
}
