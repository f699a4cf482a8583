package seek.base.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.type

/**
 * Personal details (with the calling code picked from its list) and the personal summary, edited
 * from the Profile tab's landing: saved to the stand-in, the landing shows them; a phone number that
 * is not digits is not saved, and one the server refuses leaves the details as they were.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {

    @Test
    fun detailsAndSummarySavedFromTheLandingShowThere() {
        val landing = ProfileLanding.signedIn()
        val details = landing.open("Personal details", "First name")
        type(details, "First name", "Sam")
        click(details, "+61")
        awaitText(details, "New Zealand (+64)")
        click(details, "New Zealand (+64)")
        awaitText(details, "+64")
        click(details, "Save")
        awaitText(landing.backFrom(details), "Sam Taylor")
        assertEquals("Sam", landing.stored().personalDetails?.firstName)
        assertEquals("NZ", landing.stored().personalDetails?.countryCallingCode?.id)

        val summary = landing.open("Edit summary", "Summary")
        type(summary, "Summary", "Builds fast Android apps.")
        click(summary, "Save")
        awaitText(landing.backFrom(summary), "Builds fast Android apps.")
    }

    @Test
    fun aPhoneNumberOfOtherThanDigitsIsNotSaved_andOneTheServerRefusesLeavesTheDetails() {
        val landing = ProfileLanding.signedIn()
        val details = landing.open("Personal details", "Phone number")

        type(details, "Phone number", "04x2 345")
        click(details, "Save")
        awaitText(details, "Enter digits only")
        assertFalse(details.isFinishing)

        type(details, "Phone number", "1234567")
        click(details, "Save")
        awaitText(details, "We couldn't complete that. Please try again.")
        assertFalse(details.isFinishing)
        assertEquals("0412 345 678", landing.stored().personalDetails?.phoneNumber)
    }
}
