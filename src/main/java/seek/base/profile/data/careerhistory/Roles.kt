/*
 * Holds career-history roles as the data layer sees them and maps each one in two steps: from the
 * TaltaTiaFragment types into ConfirmedRole or UnconfirmedRole, then into the domain Role
 * subtypes. Ontology fields are rebuilt as OntologyStructuredData from their ontologyId and text,
 * and converted with convertToDomain on the way to the domain. Confirmed and unconfirmed roles are
 * mapped field by field in the same way.
 */
package seek.base.profile.data.careerhistory

import androidx.annotation.Keep
import seek.base.common.time.SeekYearMonth
import seek.base.ontology.data.model.OntologyStructuredData
import seek.base.ontology.data.model.convertToDomain
import seek.base.profile.data.graphql.fragment.TaltaTiaFragment
import seek.base.profile.domain.model.role.Role

/**
 * A confirmed role of the career history as the profile API returns it. A role with no end month
 * is still held.
 */
@Keep
data class ConfirmedRole(
    val id: String,
    val title: OntologyStructuredData,
    val company: OntologyStructuredData,
    val seniority: OntologyStructuredData?,
    val from: SeekYearMonth,
    val to: SeekYearMonth?,
    val achievements: String?,
)

/**
 * A role read from a resume, still to confirm, as the profile API returns it.
 */
@Keep
data class UnconfirmedRole(
    val id: String,
    val title: OntologyStructuredData,
    val seniority: OntologyStructuredData?,
    val company: OntologyStructuredData,
    val from: SeekYearMonth,
    val to: SeekYearMonth?,
    val achievements: String?,
)

/**
 * A fragment date without a month gets month 1: a start of 2019 with no month becomes
 * SeekYearMonth(2019, 1). A null to stays null.
 */
fun TaltaTiaFragment.ConfirmedRole.toConfirmedRole(): ConfirmedRole = ConfirmedRole(
    id = id,
    title = OntologyStructuredData(title.ontologyId, title.text),
    company = OntologyStructuredData(company.ontologyId, company.text),
    seniority = seniority?.let { OntologyStructuredData(it.ontologyId, it.text) },
    from = SeekYearMonth(from.year, from.month ?: 1),
    to = to?.let { SeekYearMonth(it.year, it.month ?: 1) },
    achievements = achievements,
)

fun TaltaTiaFragment.UnconfirmedRole.toUnconfirmedRole(): UnconfirmedRole = UnconfirmedRole(
    id = id,
    title = OntologyStructuredData(title.ontologyId, title.text),
    seniority = seniority?.let { OntologyStructuredData(it.ontologyId, it.text) },
    company = OntologyStructuredData(company.ontologyId, company.text),
    from = SeekYearMonth(from.year, from.month ?: 1),
    to = to?.let { SeekYearMonth(it.year, it.month ?: 1) },
    achievements = achievements,
)

/**
 * From and to are passed through as they are. Only the ontology fields are converted, and a null
 * seniority stays null.
 */
fun ConfirmedRole.toDomainConfirmedRole(): Role.ConfirmedRole = Role.ConfirmedRole(
    id = id,
    title = title.convertToDomain(),
    company = company.convertToDomain(),
    seniority = seniority?.convertToDomain(),
    from = from,
    to = to,
    achievements = achievements,
)

fun UnconfirmedRole.toDomainUnconfirmedRole(): Role.UnconfirmedRole = Role.UnconfirmedRole(
    id = id,
    title = title.convertToDomain(),
    seniority = seniority?.convertToDomain(),
    company = company.convertToDomain(),
    from = from,
    to = to,
    achievements = achievements,
)
