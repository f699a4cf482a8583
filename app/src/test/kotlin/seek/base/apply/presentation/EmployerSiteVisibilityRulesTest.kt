/*
 * Builds EmployerSiteVisibilityViewModel by hand with a VisibilityStateProcessorImpl, the other
 * dependencies from Koin, the locale getter named getAppLocale, and route arguments written by the
 * screen's route. The first test signs in, waits for the loaded state, then sends a pick through
 * handleEvent. It then reads GetProfileApplyVisibility2's stream on another thread to compare the
 * picked option with the profile's default. The second test skips signIn and waits for the Error
 * state.
 */
package seek.base.apply.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import seek.base.apply.domain.model.CurrentDefaultModel
import seek.base.apply.domain.usecase.profilevisibility.GetProfileApplyVisibility2
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityViewModel
import seek.base.apply.presentation.apply.screen.employersitevisibility.VisibilityStateProcessorImpl
import seek.base.apply.presentation.apply.screen.employersitevisibility.types.EmployerSiteVisibilityRouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.profile.domain.model.ProfileVisibilityOption
import visibility.SelectedVisibility
import visibility.VisibilityEvent
import visibility.VisibilityModel

/**
 * The employer-site visibility step, through its view model and state processor as the app builds
 * them: the profile's own visibility is selected among the profile's options until one is picked;
 * a pick goes to the apply store the submit reads (the profile keeps its own); a load that fails
 * shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class EmployerSiteVisibilityRulesTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    private fun viewModel(): EmployerSiteVisibilityViewModel {
        val koin = GlobalContext.get()
        val args = Bundle().also { EmployerSiteVisibilityScreen.getRoute().putArgs(EmployerSiteVisibilityRouteArgs(TrackingContext()), it) }
        // Each unqualified koin.get() is resolved by its parameter's type, while the locale getter
        // is looked up by the name getAppLocale. Every key of the Bundle is copied into the
        // SavedStateHandle as a string, so the view model finds the route arguments under the keys
        // the route wrote.
        return EmployerSiteVisibilityViewModel(
            VisibilityStateProcessorImpl(koin.get(), koin.get()), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            koin.get(named("getAppLocale")), SavedStateHandle(args.keySet().associateWith { args.getString(it) }),
        )
    }

    /**
     * as? gives null for any state other than VisibilityState, so idleUntil can poll this without
     * a failed cast.
     */
    private fun EmployerSiteVisibilityViewModel.loaded(): VisibilityModel.VisibilityState? = state.value as? VisibilityModel.VisibilityState

    @Test
    fun theProfilesVisibilityIsSelectedUntilOneIsPicked_andThePickGoesToTheApplyStore() {
        signIn()
        val viewModel = viewModel()
        ScreenTestSupport.idleUntil { viewModel.loaded() != null }
        val standard = SelectedVisibility.VisibilityOption("Standard", "Standard", "Employers can find your profile and contact you.")
        // Before any pick, the selected option is the profile's own, Standard, with its
        // description, and the options come in the order Public, Standard, Limited, Hidden.
        assertEquals(standard, viewModel.loaded()!!.selected)
        assertEquals(listOf("Public", "Standard", "Limited", "Hidden"), viewModel.loaded()!!.options.map { it.id })

        val hidden = ProfileVisibilityOption("Hidden", "Hidden", "Only employers you apply to can see your profile.")
        // The pick is sent as a ProfileVisibilityOption but shown as a
        // SelectedVisibility.VisibilityOption. The two types differ, so the wait matches by id.
        viewModel.handleEvent(VisibilityEvent.OptionSelected(hidden))
        ScreenTestSupport.idleUntil { (viewModel.loaded()?.selected as? SelectedVisibility.VisibilityOption)?.id == "Hidden" }
        // Read off the main thread, which keeps running the looper the use case's calls may need.
        var sent: CurrentDefaultModel<ProfileVisibilityOption>? = null
        Thread { sent = runBlocking { GlobalContext.get().get<GetProfileApplyVisibility2>().streamFlow().first() } }.start()
        // sent is written by the other thread when the stream's first value arrives, and is polled
        // here until set.
        ScreenTestSupport.idleUntil { sent != null }
        // current holds the pick while default still reports Standard, so the apply store keeps
        // the pick apart from the profile's own visibility.
        assertEquals(hidden, sent!!.current)
        assertEquals("Standard", sent!!.default?.id)
    }

    @Test
    fun signedOutTheLoadFails_andTheStepShowsTheError() {
        // Without signIn the load fails. If the state never becomes VisibilityModel.Error, the
        // assertion's message is the state's toString.
        val viewModel = viewModel()
        ScreenTestSupport.idleUntil { viewModel.state.value is VisibilityModel.Error }
        assertTrue(viewModel.state.value.toString(), viewModel.state.value is VisibilityModel.Error)
    }
}
