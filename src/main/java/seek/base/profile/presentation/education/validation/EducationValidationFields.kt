package seek.base.profile.presentation.education.validation

/**
 * The name fields of a qualification that are checked one at a time.
 */
enum class EducationField {
    InstitutionField,
    CourseField,
}

/**
 * Which completion rule a qualification's date is checked by: finished, or still under way.
 */
enum class CompletionValidationField {
    Completed,
    Uncompleted,
}

/**
 * The highlights of a qualification, checked against their length.
 */
enum class HighlightsValidationField {
    Highlights,
}
