/*
 * Drives the apply screens under Robolectric for job 70000003. reviewPage signs in, opens the job,
 * presses Apply and walks two steps to the review, and each test then acts on that activity.
 * Results are checked in two places: the intents the activity started, drained from its
 * Robolectric shadow and compared as decoded strings, and the applications AppServer has recorded.
 * The After method withdraws the application so the next test can apply to the same job again.
 */
package seek.base.apply

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.scrollToEnd
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts

/**
 * From a job's detail, signed in: the review's employer-site visibility opens the visibility step
 * (the pick goes out with the application) and its learn-more page; once sent, the success page
 * offers strong interest, which asks for the identity check (the candidate has a digital identity
 * nudge).
 */
@RunWith(RobolectricTestRunner::class)
class ApplyStrongInterestAndVisibilityTest {

    /** The job's detail offers Apply again once the application sent is withdrawn. */
    @After
    fun settle() = ScreenTestSupport.run { settle(); withdraw(70000003) }

    /**
     * Each awaitText waits for the next step's label before clicking, because a click made before
     * the step renders would miss its button. The second Continue is pressed on the step that
     * shows "Update your profile", which leaves the activity on the review with "Submit
     * application" showing.
     */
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

    /**
     * generateSequence calls nextStartedActivity until it returns null, and each call removes the
     * intent it returns. So one call empties the shadow's queue, and a later call sees only
     * intents started since.
     */
    private fun startedIntents(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * toUri(0) flattens the intent into one string and Uri.decode undoes its percent-escaping, so
     * a plain substring check can find an address inside it.
     */
    private fun Intent.shown() = Uri.decode(toUri(0))

    @Test
    fun theSuccessPagesStrongInterestAsksForTheIdentityCheck() {
        val apply = reviewPage()
        click(apply, "Submit application")
        awaitText(apply, "Similar jobs")
        // single fails unless exactly one application is recorded for the job. NotPrioritized is
        // expected because strong interest was not chosen before the submit.
        assertTrue(AppServer.applications().single { it["jobId"] == "70000003" }["priorityApply"].toString().contains("NotPrioritized"))
        // The strong-interest offer sits at the end of the list tagged applySuccessList, so the
        // list is scrolled before the test waits for it.
        scrollToEnd(apply, "applySuccessList")
        awaitText(apply, "Show strong interest")
        click(apply, "Show strong interest")
        awaitText(apply, "Verify your identity")
        click(apply, "Verify your identity")
        var started = emptyList<Intent>()
        // startedIntents drains the queue, so each poll appends to started instead of replacing
        // it; otherwise an intent seen on an earlier poll would be lost before the final check.
        idleUntil { started = started + startedIntents(apply); started.any { "verify.seek.example/identity" in it.shown() } }
        // The message argument lists every decoded intent, so a failure shows what was opened
        // instead.
        assertTrue(started.map { it.shown() }.toString(), started.any { "verify.seek.example/identity" in it.shown() })
    }

    @Test
    fun theReviewsVisibilityEditOpensTheStep_andThePickGoesWithTheApplication() {
        val apply = reviewPage()
        click(apply, "Learn more")
        var started = emptyList<Intent>()
        // This poll replaces started and stops at the first non-empty batch, so the learn-more
        // page must be among the intents started in that batch.
        idleUntil { started = startedIntents(apply); started.isNotEmpty() }
        assertTrue(started.map { it.shown() }.toString(), started.any { "privacy/profile-visibility" in it.shown() })

        // Clicking the current choice, Standard, opens the visibility step. Waiting for Hidden,
        // the last option, shows the step's option list has loaded.
        click(apply, "Standard")
        awaitText(apply, "Hidden")
        assertTrue(texts(apply).containsAll(listOf("Public", "Standard", "Limited", "Hidden")))
        click(apply, "Limited")
        (apply as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // After system back leaves the step, the review has to show Submit application again. It
        // also has to show Limited, which may only appear once the review refreshes, hence the
        // idleUntil.
        awaitText(apply, "Submit application")
        idleUntil { "Limited" in texts(apply) }
        click(apply, "Submit application")
        idleUntil { AppServer.applications().any { it["jobId"] == "70000003" } }
        // profilePrivacyLevel on the recorded application shows that the pick made in the step
        // went out with the submit.
        assertEquals("Limited", AppServer.applications().single { it["jobId"] == "70000003" }["profilePrivacyLevel"])
    }
}
