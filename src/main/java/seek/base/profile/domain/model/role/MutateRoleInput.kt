package seek.base.profile.domain.model.role

import seek.base.common.time.SeekYearMonth
import seek.base.ontology.domain.model.OntologyStructuredData

/**
 * A change to the career history: a role saved (a new one when [Save.id] is null; an unconfirmed
 * one saved becomes confirmed), or a role deleted.
 */
sealed class MutateRoleInput {
    data class Save(
        val id: String?,
        val title: OntologyStructuredData,
        val company: OntologyStructuredData,
        val seniority: OntologyStructuredData?,
        val from: SeekYearMonth,
        val to: SeekYearMonth?,
        val achievements: String?,
    ) : MutateRoleInput()

    data class Delete(val id: String) : MutateRoleInput()
}
