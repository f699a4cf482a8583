package seek.base.ontology.domain.model

/**
 * The kinds of structured data the ontology suggests.
 */
enum class OntologyType {
    COMPANY_NAME,
    EDUCATION_PROVIDER,
    LANGUAGE,
    LICENCE,
    PREFERRED_LOCATION,
    QUALIFICATION,
    RIGHT_TO_WORK_COUNTRY,
    ROLE_TITLE,
    ROLE_TITLE_SENIORITY,
}
