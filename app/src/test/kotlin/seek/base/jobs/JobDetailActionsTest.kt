/*
 * Drives the job detail activity through ScreenTestSupport, finding and tapping shown texts rather
 * than view ids, so each assertion depends on the screen's exact wording. Each test opens a job by
 * id and waits for its title; only the match analysis test signs in first. Activities the detail
 * starts are read from the shadow's next started intent, and the company profile is then built
 * from that same intent to be tested in turn. The 3000dp-tall screen qualifier lets more of the ad
 * be laid out at once.
 */
package seek.base.jobs

import android.content.Intent
import java.net.URL
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import seek.base.companyprofile.presentation.CompanyProfileActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.openJob
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.type
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.compose.SearchFormActivity
import seek.base.search.presentation.results.compose.SearchResultsScreen

/**
 * What the job detail opens from its ad, against the stand-in server: the job match analysis, the
 * share sheet, the report form (the report reaching the server, a form without a reason or email
 * sent nowhere, the reason's error gone once one is chosen), and the advertiser's company profile
 * with its reviews and its jobs (a search of the company's jobs).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class JobDetailActionsTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    @Test
    fun theJobMatchAnalysisShowsTheMatchAndItsNextSteps() {
        signIn()
        val activity = openJob(70000001, "Senior Android Developer")
        awaitText(activity, "See how you match")
        click(activity, "See how you match")

        awaitText(activity, "You're a strong match for this role.")
        // The assertion message prints every shown text, so a failure shows what the screen held
        // instead.
        assertTrue(texts(activity).toString(), "• You have 2 of the 3 skills this role asks for." in texts(activity))
        click(activity, "Next steps")
        awaitText(activity, "• Add Continuous integration to your profile if you have it")
        assertTrue(texts(activity).toString(), "• Add Continuous integration to your profile if you have it" in texts(activity))
    }

    @Test
    fun shareSendsTheAdsTitleAdvertiserAndLink() {
        val activity = openJob(70000001, "Senior Android Developer")
        awaitText(activity, "Share")
        click(activity, "Share")

        // Share starts a chooser rather than sending directly; the actual share intent is nested
        // in the chooser's EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Senior Android Developer - Acme Software", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the link's path is checked, so the host of the URL is free to differ.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/job/70000001"))
    }

    @Test
    fun aReportOfTheAdReachesTheServer_anIncompleteOneIsNotSent() {
        // A lambda, so each call fetches the server's list of reports again; comparing its length
        // before and after shows whether a report arrived.
        val reports = { JSONArray(URL("${System.getProperty("app.server.url")}/job-reports").readText()) }
        val before = reports().length()
        val activity = openJob(70000002, "Android Developer")
        awaitText(activity, "Report this job ad")
        click(activity, "Report this job ad")
        awaitText(activity, "Misleading")

        // Sending with no reason and no email shows both field errors, and the unchanged count
        // proves nothing reached the server.
        click(activity, "Send report")
        assertTrue(texts(activity).toString(), "Required" in texts(activity) && "Enter a valid email address" in texts(activity))
        assertEquals(before, reports().length())

        click(activity, "Misleading")
        // Choosing a reason clears its Required error at once, before the form is sent again.
        assertTrue(texts(activity).toString(), "Required" !in texts(activity))
        type(activity, "Your email address", "alex.taylor@mail.example")
        type(activity, "Further details (optional)", "The salary is not real.")
        click(activity, "Send report")
        awaitText(activity, "Thanks, we've received your report and will look into this ad.")
        // The new report is read at index before, the first past the earlier list, and its four
        // fields must match what was chosen and typed.
        val report = reports().getJSONObject(before)
        assertEquals(listOf("70000002", "Misleading", "alex.taylor@mail.example", "The salary is not real."),
            listOf("jobId", "reason", "email", "comment").map { report.getString(it) })
    }

    @Test
    fun theAdvertiserOpensItsCompanyProfile_itsReviewsTab_andItsJobsTabSearchesItsJobs() {
        val activity = openJob(70000001, "Senior Android Developer")
        // Tapping the advertiser's name starts CompanyProfileActivity; the test builds the profile
        // from that very intent so it gets the same extras.
        click(activity, "Acme Software")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CompanyProfileActivity::class.java.name, started.component!!.className)

        val profile = Robolectric.buildActivity(CompanyProfileActivity::class.java, started).setup().get()
        awaitText(profile, "Acme Software builds apps used by a million people.")
        click(profile, "Reviews")
        awaitText(profile, "Great team, real ownership")
        assertTrue(texts(profile).toString(), "Small teams, modern stack, flexible hours." in texts(profile))

        click(profile, "Jobs")
        // The jobs tab's button starts the search form, and its route arguments must carry the
        // company search type.
        click(profile, "See jobs at Acme Software")
        val search = shadowOf(profile).nextStartedActivity
        assertEquals(SearchFormActivity::class.java.name, search.component!!.className)
        assertEquals(SearchType.Company, SearchResultsScreen.route.getArgs(search.extras).searchType)
    }
}
