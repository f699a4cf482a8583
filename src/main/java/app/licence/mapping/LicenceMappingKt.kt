/*
 * Converts a domain Licence into licence form state. A licence with a credential becomes a
 * verified state, and any other licence becomes a new editable form. The name becomes ontology
 * data and both dates become partial dates before the branch.
 */
package app.licence.mapping

import partialdate.toPartialDate
import seek.base.ontology.presentation.toParcelableOntologyStructuredData
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.presentation.licences.LicenceForm
import seek.base.profile.presentation.licences.LicenceFormState
import seek.base.profile.presentation.licences.LicenceVerified
import seek.base.profile.presentation.licences.fromCredentialInfoItem
import seek.base.profileshared.presentation.FlowOrigin

fun Licence.toLicenceUiModel(
    flowOrigin: FlowOrigin
): LicenceFormState {
    // Copying the property into a local val lets the null check below smart-cast it inside the
    // credential branch.
    val credential = credential
    val ontologyStructuredData = this.name.toParcelableOntologyStructuredData()
    val issueDate = this.issueDate?.toPartialDate()
    val expiryDate = this.expiryDate?.toPartialDate()
    return if (credential != null) {
        // Expiry presence comes from the credential's expiryStatus, and the name and issue date
        // are marked changed only when flowOrigin is PROFILE.
        LicenceVerified.create(
            data = ontologyStructuredData,
            credentialInfo = credential.credentialInfo.map { it.fromCredentialInfoItem() },
            issuingOrganisation = issuingOrganisation,
            issueDate = issueDate,
            expiryDate = expiryDate,
            hasExpiryDate = credential.expiryStatus != null,
            description = description,
            hasNameChanged = flowOrigin == FlowOrigin.PROFILE,
            hasIssueDateChanged = flowOrigin == FlowOrigin.PROFILE
        )
    } else {
        LicenceForm.createNew(
            data = ontologyStructuredData,
            issuingOrganisation = issuingOrganisation,
            issueDate = issueDate,
            expiryDate = expiryDate,
            hasExpiryDate = !isNoExpiry,
            description = description
        )
    }
}
