package seek.base.onboarding

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingState
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.pressImeAction
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.onboarding.data.repository.state.OnboardingStateRepository
import seek.base.onboarding.presentation.activity.OnboardingActivity
import seek.base.onboarding.presentation.navigation.OnboardingStep

/** Onboarding as a new account starts it, and the steps' search pickers, for the onboarding tests. */
object OnboardingScreens {

    /** Onboarding at its first step, started with the intent OnboardingNavigator sends after sign-up. */
    fun startOnboarding(): OnboardingActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, OnboardingActivity::class.java)
            .putExtras(OnboardingActivity.buildArgs(OnboardingStep.JOB_TITLES.toRoute()))
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
            .also { awaitText(it, "Question 1 of 5") }
    }

    /** Opens the step's search from its field tagged [inputTag] and chooses the typed [text]. */
    fun chooseInSearch(activity: OnboardingActivity, inputTag: String, text: String) {
        val step = texts(activity).first { it.startsWith("Question ") }
        clickTag(activity, inputTag)
        idleUntil { step !in texts(activity) }
        typeInto(activity, "ontology_text", text)
        pressImeAction(activity, "ontology_text")
        awaitText(activity, step)
    }

    /** Waits for [text] to show, and fails when it does not. */
    fun assertShows(activity: OnboardingActivity, text: String) {
        awaitText(activity, text)
        assertTrue(texts(activity).toString(), text in texts(activity))
    }

    /** The onboarding state as the stand-in holds it now, read through the app's own client. */
    fun savedState(client: GraphqlClient): OnboardingState = runBlocking {
        OnboardingStateRepository(client, KoinJavaComponent.get(GetAppLocale::class.java)).get()
    }
}
