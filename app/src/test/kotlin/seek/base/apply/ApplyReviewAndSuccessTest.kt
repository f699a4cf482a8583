package seek.base.apply

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.scrollToEnd
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.textsUnder

/**
 * The apply flow's last steps, from a job's detail, signed in: the review page shows the
 * candidate's details, the chosen resume and the shared profile sections; once sent, the success
 * page offers the jobs similar to the one applied for and the profile's verification nudge.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyReviewAndSuccessTest {

    /** The job's detail offers Apply again once the application sent is withdrawn. */
    @After
    fun settle() = ScreenTestSupport.run { settle(); withdraw(70000003) }

    private fun reviewPage(): Activity {
        signIn()
        val detail = openJob(70000003, "Mobile Engineer (iOS/Android)")
        click(detail, "Apply")
        val apply = startNext(detail)
        awaitText(apply, "Continue")
        click(apply, "Continue")
        awaitText(apply, "Update your profile")
        click(apply, "Continue")
        awaitText(apply, "Submit application")
        return apply
    }

    @Test
    fun theReviewShowsTheDetailsDocumentsAndProfileSections() {
        val apply = reviewPage()
        idleUntil { textsUnder(apply, "documentListItem").isNotEmpty() }
        val details = textsUnder(apply, "personalDetailsSummaryView")
        assertTrue(details.toString(), "alex.taylor@mail.example" in details && details.any { it.startsWith("Alex Taylor") })
        assertEquals(listOf("alex-taylor-cv-2026.pdf"), textsUnder(apply, "documentListItem"))
        assertTrue(textsUnder(apply, "profileSummaryView").isNotEmpty())
    }

    @Test
    fun theSuccessPageOffersSimilarJobsAndTheVerificationNudge() {
        val apply = reviewPage()
        click(apply, "Submit application")
        awaitText(apply, "Similar jobs")
        assertTrue("Senior Android Developer" in texts(apply))
        scrollToEnd(apply, "applySuccessList")
        idleUntil { "Verify your right to work" in texts(apply) }
        assertTrue(texts(apply).containsAll(listOf("Verify your right to work", "Verify")))
    }
}
