package seek.base.profile.domain.model.licences

import seek.base.common.time.SeekYearMonth
import seek.base.ontology.domain.model.OntologyStructuredData

/**
 * A licence or certification to save; a new one when [id] is null.
 */
data class SaveLicenceInput(
    val id: String?,
    val name: OntologyStructuredData,
    val issuingOrganisation: String?,
    val issueDate: SeekYearMonth?,
    val expiryDate: SeekYearMonth?,
    val isNoExpiry: Boolean,
    val description: String?,
)
