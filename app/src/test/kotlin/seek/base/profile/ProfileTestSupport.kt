package seek.base.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.pressImeAction
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/** The Profile tab of the started app, the screens its landing opens, and the profile the stand-in holds. */
class ProfileLanding {

    val controller: ActivityController<SeekMainActivity> = run {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, SeekMainActivity::class.java).putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Profile, null))
        Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup()
    }

    val activity: SeekMainActivity get() = controller.get()

    /** Taps [text] on the landing and starts the screen it opens, once that shows [shown]. */
    fun open(text: String, shown: String): Activity {
        awaitText(activity, text)
        check(text in texts(activity)) { "$text not in ${texts(activity)}" }
        click(activity, text)
        return startNext(activity).also { awaitText(it, shown) }
    }

    /** Back from [screen] once it closes: the landing shows again (and fetches the profile). */
    fun backFrom(screen: Activity): SeekMainActivity {
        idleUntil { screen.isFinishing }
        return controller.pause().resume().get()
    }

    /** Picks [text] in the ontology search the screen opened (the typed text, chosen from the keyboard). */
    fun pick(screen: Activity, text: String) {
        idleUntil { runCatching { typeInto(screen, "ontology_text", text) }.isSuccess }
        pressImeAction(screen, "ontology_text")
        idleUntil { text in texts(screen) }
    }

    /** The profile as the stand-in holds it now (fetched off the main thread, whose queue runs meanwhile). */
    fun stored(): Profile {
        val profile = CompletableFuture.supplyAsync {
            runBlocking {
                KoinJavaComponent.get<RefreshProfile>(RefreshProfile::class.java)()
                KoinJavaComponent.get<GetProfileUseCase>(GetProfileUseCase::class.java)().first()
            }
        }
        idleUntil { profile.isDone }
        return profile.get()
    }

    companion object {
        /** Signs the app in and opens its Profile tab, once the landing shows the candidate. */
        fun signedIn(): ProfileLanding {
            signIn()
            return ProfileLanding().also { awaitText(it.activity, "Alex Taylor") }
        }
    }
}
