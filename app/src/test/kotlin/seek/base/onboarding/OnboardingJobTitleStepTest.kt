package seek.base.onboarding

import appserver.AppServer
import kotlinx.coroutines.runBlocking
import ontology.OntologySelection
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.onboarding.data.repository.jobtitle.JobTitleRepository
import seek.base.onboarding.data.repository.state.OnboardingStateRepository
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleInput
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleResult
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.GetSavedJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.SaveJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.ValidateJobTitleSelectionUseCase
import seek.base.jobs.ScreenTestSupport.signedInClient

/**
 * The job title step against the stand-in server: the signed-in candidate's saved titles are
 * read, a title is added and the list saved; a fresh read of the onboarding state has it.
 */
class OnboardingJobTitleStepTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = AppServer.start(0)
        }
    }

    private val english = Language("en", "English")
    private val getAppLocale = GetAppLocale(
        GetCountry(object : Repository<Country> {
            override suspend fun get() = Country("AU", "Australia", "anz-1", english, listOf(english))
        }),
        object : Repository<Language> {
            override suspend fun get(param: RepositoryParam) = english
        },
    )

    @Test
    fun addedJobTitleIsSavedToTheProfile() = runBlocking {
        val client = signedInClient(base)
        val state = OnboardingStateRepository(client, getAppLocale)
        val saved = GetSavedJobTitlesUseCase(state).getSavedJobTitles().orEmpty()

        val added = AddJobTitleUseCase(ValidateJobTitleSelectionUseCase())
            .addJobTitle(AddJobTitleInput(OntologySelection(null, "Barista"), saved)) as AddJobTitleResult.Success
        SaveJobTitlesUseCase(JobTitleRepository(client, getAppLocale), state).saveJobTitles(added.updatedSelections)

        val reread = OnboardingStateRepository(client, getAppLocale).get()
        assertEquals(saved.map { it.text } + "Barista", reread.savedJobTitles.map { it.text })
        assertEquals(added.updatedSelections, state.get().savedJobTitles)
    }
}
