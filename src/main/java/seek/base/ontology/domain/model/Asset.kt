package seek.base.ontology.domain.model

/**
 * The ontology data sets the app can ask suggestions from.
 */
enum class Asset {
    EDUCATION_PROVIDERS,
    QUALIFICATIONS,
    ORGANISATIONS,
    ROLE_TITLES_SENIORITY,
    PROFILE_LOCATION,
    SPECREQS,
    ROLE_TITLES,
}
