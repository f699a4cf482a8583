package seek.base.onboarding

import kotlinx.coroutines.runBlocking
import ontology.OntologySelection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.onboarding.data.repository.jobtitle.JobTitleRepository
import seek.base.onboarding.data.repository.state.OnboardingStateRepository
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleInput
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleResult
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.GetSavedJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.SaveJobTitlesUseCase
import seek.base.onboarding.domain.usecase.jobtitle.ValidateJobTitleSelectionUseCase
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The job title step against the stand-in server, through the started app's client and locale: the
 * signed-in candidate's saved titles are read, a title is added and the list saved; a fresh read of
 * the onboarding state has it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTitleStepTest {

    @Test
    fun addedJobTitleIsSavedToTheProfile() = runBlocking {
        signIn()
        val client = KoinJavaComponent.get<GraphqlClient>(GraphqlClient::class.java)
        val getAppLocale = KoinJavaComponent.get<GetAppLocale>(GetAppLocale::class.java)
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
