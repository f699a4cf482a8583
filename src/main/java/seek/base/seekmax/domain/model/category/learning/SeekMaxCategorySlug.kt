package seek.base.seekmax.domain.model.category.learning

/**
 * A learning category as tracking names it; UNKNOWN stands for a category the app does not know.
 */
enum class SeekMaxCategorySlug(val trackingString: String) {
    CAREER_GROWTH("career growth"),
    INTERVIEWS("interviews"),
    SALARY("salary"),
    UNKNOWN("unknown"),
}
