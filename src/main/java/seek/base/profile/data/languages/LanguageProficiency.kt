/*
 * Maps a language from its GraphQL fragment form to this data class, and from this data class to
 * the domain model.
 */
package seek.base.profile.data.languages

import androidx.annotation.Keep
import seek.base.ontology.data.model.OntologyStructuredData
import seek.base.ontology.data.model.convertToDomain
import seek.base.profile.data.graphql.fragment.LanguagesFragment

/**
 * A language on the profile as the profile API returns it.
 */
@Keep
data class LanguageProficiency(
    val id: String,
    val name: OntologyStructuredData,
)

/**
 * Copies the id and rebuilds name from the fragment's ontologyId and text, so the data model holds
 * no fragment type.
 */
fun LanguagesFragment.LanguageProficiency.toLanguageProficiency(): LanguageProficiency =
    LanguageProficiency(id = id, name = OntologyStructuredData(name.ontologyId, name.text))

/**
 * The domain type shares the simple name, so it is written fully qualified; name goes through
 * convertToDomain.
 */
fun LanguageProficiency.toDomainLanguageProficiency(): seek.base.profile.domain.model.languages.LanguageProficiency =
    seek.base.profile.domain.model.languages.LanguageProficiency(id = id, name = name.convertToDomain())
