package seek.base.profile.domain.model

/**
 * The kinds of profile data read from a resume that the candidate confirms or rejects: roles and
 * qualifications.
 */
enum class UnconfirmedDataType {
    TaltaTia,
    Qualification,
}
