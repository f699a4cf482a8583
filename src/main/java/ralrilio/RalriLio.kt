/*
 * Maps each ontology Asset to the matching GraphQL OntologyType. The when has no else branch, so a
 * new Asset value fails to compile until it is mapped here. The names match except that
 * PROFILE_LOCATION maps to PREFERRED_LOCATION and the role title values drop the underscore in
 * ROLE_TITLES.
 */
package ralrilio

import seek.base.graphql.data.type.OntologyType
import seek.base.ontology.domain.model.Asset

fun Asset.toOntologyType(): OntologyType {
    return when(this) {
        Asset.EDUCATION_PROVIDERS -> OntologyType.EDUCATION_PROVIDERS
        Asset.QUALIFICATIONS -> OntologyType.QUALIFICATIONS
        Asset.ORGANISATIONS -> OntologyType.ORGANISATIONS
        Asset.ROLE_TITLES_SENIORITY -> OntologyType.ROLETITLES_SENIORITY
        Asset.PROFILE_LOCATION -> OntologyType.PREFERRED_LOCATION
        Asset.SPECREQS -> OntologyType.SPECREQS
        Asset.ROLE_TITLES -> OntologyType.ROLETITLES
    }
}
