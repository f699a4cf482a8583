/*
 * Robolectric tests on the apply flow's profile step and on its Job details and Application tabs.
 * Each test starts from openApply, signed in at step 1 of 3 for job 70000003. The 2000dp height
 * qualifier keeps more of the profile list on screen at once.
 */
package seek.base.apply

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts

/**
 * The apply flow's profile page lists the profile sections the application shares, from the
 * stand-in's profile (roles still to confirm marked), with its own buttons on to review and back;
 * the job details tab shows the ad applied for, and the application tab the step left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ApplyProfileTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    /**
     * Returns only once the first step's label shows, so every caller begins at step 1.
     */
    private fun openApply(): Activity {
        signIn()
        val detail = openJob(70000003, "Mobile Engineer (iOS/Android)")
        click(detail, "Apply")
        return startNext(detail).also { awaitText(it, "Step 1 of 3") }
    }

    @Test
    fun theProfilePage_showsTheSharedSections_andMovesTheFormOnAndBack() {
        val apply = openApply()
        click(apply, "Continue")
        awaitText(apply, "Update your profile")
        // A role title showing means the profile has loaded, and only then are the sections read.
        awaitText(apply, "Android Developer")
        val shown = texts(apply)
        listOf("Career history", "Bluegum Apps", "Senior Android Developer", "To confirm", "Education",
            "Bachelor of Computer Science", "Licences and certifications", "Driver licence (car)").forEach {
            assertTrue("$it in $shown", it in shown)
        }
        assertTrue("Kotlin, Android, Jetpack Compose, GraphQL" in shown)
        assertTrue("Referees" in shown)

        // Back returns to step 1, and two presses of Continue then reach step 3, the review.
        click(apply, "Back")
        awaitText(apply, "Step 1 of 3")
        click(apply, "Continue")
        awaitText(apply, "Step 2 of 3")
        // Continue may not be shown yet when step 2's label appears, so this waits for it before
        // pressing.
        idleUntil { "Continue" in texts(apply) }
        click(apply, "Continue")
        awaitText(apply, "Step 3 of 3")
        assertTrue("Review and submit" in texts(apply))
    }

    @Test
    fun theJobDetailsTab_showsTheJob_andTheApplicationTabTheStepLeft() {
        val apply = openApply()
        click(apply, "Job details")
        // The ad's description loads after the tab opens, and the missing step label shows that
        // the application content is hidden.
        idleUntil { texts(apply).any { "travel startup building cross-platform apps" in it } }
        assertTrue(texts(apply).toString(), texts(apply).any { "travel startup building cross-platform apps" in it })
        assertTrue("Step 1 of 3" !in texts(apply))

        // Switching back shows the step that was left, which is still step 1.
        click(apply, "Application")
        awaitText(apply, "Step 1 of 3")
        assertTrue("Choose documents" in texts(apply))
    }
}
