/*
 * Builds VerificationsData by hand and maps it with toVerificationsState, then reads the verified
 * summary, the available sections and the chosen tab from the resulting page. The first test fills
 * both lists. The second shows that empty lists give empty sections on both tabs.
 */
package app.verifications.state

import available.Nudge
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.domain.model.verifications.VerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsNudge
import seek.base.profile.domain.model.verifications.VerificationsSection
import seek.base.profile.presentation.verifications.views.VerificationsTab

/**
 * The verifications screen's page as the mapper builds it from the profile's verifications: the
 * verified sections numbered in order, the sections to verify with each item's link, the chosen tab.
 */
class VerificationsStateMapperTest {

    /**
     * Only this link is compared; it moves from the item's Licence nudge into the page's Verify
     * nudge.
     */
    private val licence = URL("https://verify.example.com/licence")

    @Test
    fun verifiedSectionsAreNumberedAndAvailableItemsKeepTheirLinks() {
        // The data has a top-level Details nudge and two verified sections whose trailing counts
        // are 0, while the one unverified section has 2.
        val data = VerificationsData(
            nudge = VerificationsNudge.Details,
            verified = listOf(
                VerificationsSection("Licences", listOf(VerificationsItem.Verified("Driver licence", "licence", emptyList(), ExpiryStatus.EXPIRED)), 0),
                VerificationsSection("Identity", listOf(VerificationsItem.Verified("Passport", "identity", emptyList(), null)), 0),
            ),
            unverified = listOf(
                VerificationsSection("Licences", listOf(VerificationsItem.Available("Forklift", "licence", VerificationsNudge.Licence(licence, "m", "licence"), null)), 2),
            ),
        )

        // The tab passed in comes back as selectedTab, and both tabs' content is built whichever
        // tab is chosen.
        val page = data.toVerificationsState(VerificationsTab.AVAILABLE)

        assertEquals(VerificationsTab.AVAILABLE, page.selectedTab)
        // The indexes 0 and 1 come from list position, not from the sections' own trailing values,
        // which are both 0.
        assertEquals(listOf(0 to "Licences", 1 to "Identity"), page.yourVerifications.summary.sections.map { it.index to it.title })
        // Items keep their label and type; the expiry status is not checked here.
        assertEquals(listOf("Passport" to "identity"), page.yourVerifications.summary.sections[1].items.map { it.label to it.type })
        val section = page.availableVerifications.sections.single()
        // The pending count of 2 comes from the unverified section's last argument.
        assertEquals("Licences" to 2, section.label to section.pendingCount)
        // An available item's Licence nudge becomes Nudge.Verify, and only its URL is compared.
        assertEquals(listOf(Nudge.Verify(licence)), section.items.map { it.nudge })
        // The top-level Details nudge gives AllVerificationsSource for the available tab.
        assertEquals(Nudge.AllVerificationsSource, page.availableVerifications.nudge)
    }

    @Test
    fun noVerificationsGiveEmptyTabs() {
        // A null nudge and no sections at all.
        val page = VerificationsData(null, emptyList(), emptyList()).toVerificationsState(VerificationsTab.VERIFIED)

        assertEquals(emptyList<Any>(), page.yourVerifications.summary.sections)
        assertEquals(emptyList<Any>(), page.availableVerifications.sections)
    }
}
