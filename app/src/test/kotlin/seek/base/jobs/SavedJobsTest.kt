/*
 * Checks the saved jobs use cases from the app's Koin graph against the server, and the mapping
 * from the save screen to the saved job source sent with a save. The first test must sign in and
 * refresh before reading, since the list comes from the saved jobs the server holds for the
 * candidate. The second needs no server: it URL-decodes the JSON the mapping builds and compares
 * it as text.
 */
package seek.base.jobs

import java.net.URLDecoder
import jobs.mapping.buildSavedJobSourceJson
import jobs.mapping.toSaveJobOriginDataModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.data.model.save.SaveJobOriginDataModel
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * Saving and unsaving a job against the stand-in server, through the started app's use cases once
 * signed in; the saved jobs list follows each change.
 */
@RunWith(RobolectricTestRunner::class)
class SavedJobsTest {

    @Test
    fun savedJobAppearsInTheSavedJobsListAndLeavesItWhenUnsaved() = runBlocking {
        signIn()
        val koin = GlobalContext.get()
        val savedJobs = koin.get<GetSavedJobsUseCaseOld>()

        // Refresh loads the server's saved jobs; the candidate starts with 70000002 alone.
        koin.get<RefreshSavedJobsUseCase>()()
        assertEquals(listOf(70000002), savedJobs().first().map { it.jobId })

        koin.get<SaveJobUseCase>()("70000001", SaveJobScreenDomainModel.Serp("serp-token"))
        val saved = savedJobs().first()
        // The new save comes first in the list, and its title and advertiser come from the
        // server's ad.
        assertEquals(listOf(70000001, 70000002), saved.map { it.jobId })
        assertEquals("Senior Android Developer", saved.first().title)
        assertEquals("Acme Software", saved.first().advertiser)

        // Unsaving the job saved before the test leaves only the one just saved.
        koin.get<UnsaveJobUseCase>()("70000002")
        assertEquals(listOf(70000001), savedJobs().first().map { it.jobId })
    }

    @Test
    fun everySearchResultsSaveHasTheSerpOriginAndOnlyItCarriesTracking() {
        val fromSearch = SaveJobScreenDomainModel.Serp("t-1").toSaveJobOriginDataModel()
        // A Serp without a tracking token still maps to the serp origin.
        assertEquals(SaveJobOriginDataModel.serp, SaveJobScreenDomainModel.Serp(null).toSaveJobOriginDataModel())
        assertEquals("""{"savedJobSource":"serp","savedJobSerpTracking":"t-1"}""",
            URLDecoder.decode(buildSavedJobSourceJson(fromSearch, "t-1"), "UTF-8"))
        assertEquals("""{"savedJobSource":"jobDetails"}""", URLDecoder.decode(
            buildSavedJobSourceJson(SaveJobScreenDomainModel.JobDetails.toSaveJobOriginDataModel(), null), "UTF-8"))
    }
}
