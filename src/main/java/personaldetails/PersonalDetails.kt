package personaldetails

/**
 * The names asked in the personal details step.
 */
data class PersonalDetails(
    val firstName: String,
    val lastName: String,
)
