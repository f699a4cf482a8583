package seek.base.profile.data.common.unconfirmeddata

/**
 * The data layer's kinds of unconfirmed profile data: roles and qualifications.
 */
enum class UnconfirmedDataType {
    TaltaTia,
    Qualification,
}
