package licence.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.domain.model.licences.LicenceStatus
import seek.base.profile.domain.model.verification.Credential
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The licences the apply flow's licence list shows: an expired licence that was verified is left
 * out there (the profile still lists it); an expired one never verified stays.
 */
class LicenceListSectionRulesTest {

    private fun licence(id: String, status: LicenceStatus?, verified: Boolean) = Licence(
        id, OntologyStructuredData(null, id), null, null, null, true, null, null, status, null, null,
        if (verified) Credential("https://verify.example/delete", null, emptyList(), ExpiryStatus.EXPIRED) else null,
    )

    @Test
    fun expiredVerifiedLicencesAreLeftOutOfTheApplyList() {
        val licences = listOf(
            licence("verifiedExpired", LicenceStatus.EXPIRED, verified = true),
            licence("plainExpired", LicenceStatus.EXPIRED, verified = false),
            licence("current", null, verified = true),
        )
        assertEquals(listOf("plainExpired", "current"), licences.toLicenceItems(FlowOrigin.APPLY).map { it.id })
        assertEquals(3, licences.toLicenceItems(FlowOrigin.PROFILE).size)
    }
}
