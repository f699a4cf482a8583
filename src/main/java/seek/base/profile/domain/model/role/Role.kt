package seek.base.profile.domain.model.role

import seek.base.common.time.SeekYearMonth
import seek.base.ontology.domain.model.OntologyStructuredData

/**
 * A role of the candidate's career history: confirmed by the candidate, or read from a resume and
 * still to confirm. A role with no end month is the one the candidate still holds.
 */
sealed class Role {
    abstract val id: String
    abstract val title: OntologyStructuredData
    abstract val company: OntologyStructuredData
    abstract val seniority: OntologyStructuredData?
    abstract val from: SeekYearMonth
    abstract val to: SeekYearMonth?
    abstract val achievements: String?

    data class ConfirmedRole(
        override val id: String,
        override val title: OntologyStructuredData,
        override val company: OntologyStructuredData,
        override val seniority: OntologyStructuredData? = null,
        override val from: SeekYearMonth,
        override val to: SeekYearMonth?,
        override val achievements: String?,
    ) : Role()

    data class UnconfirmedRole(
        override val id: String,
        override val title: OntologyStructuredData,
        override val seniority: OntologyStructuredData?,
        override val company: OntologyStructuredData,
        override val from: SeekYearMonth,
        override val to: SeekYearMonth?,
        override val achievements: String?,
    ) : Role()
}
