/*
 * Draws the My activity destination from the state its view model publishes: a titled tab row over
 * the Saved or Applied list for a page, nothing while loading, a sign-in prompt when signed out,
 * and a centred message on error. Taps on a tab go back to the view model as events, and the state
 * it then publishes decides which list is drawn. resolveViewModel takes the view model from Koin
 * in the given scope, so the state and events of Render belong to that one instance.
 */
package seek.base.myactivity.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.error.ui.SystemErrorMapper
import app.illustrations.IllustrationRegistry
import app.navigation2.resolve
import auth.presentation.SignedOutComponent
import auth.presentation.SignedOutData
import myactivity.state.MyActivityEvent
import myactivity.state.MyActivityState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.appliedjobs.AppliedJobsComponent
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.jobs.presentation.compose.savedJobs.SavedJobsComponent
import seek.base.myactivity.presentation.R
import seek.base.ui.bottomnav.BottomNavRoutes
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The My activity tab: the Saved and Applied tabs above the list of the selected one; signed out,
 * the way to sign in.
 */
object MyActivityScreen : MviScreen<MyActivityState, MyActivityEvent, Unit>() {

    /** The My activity tab's destination in the main screen; its arguments name the tab to open. */
    val route: NavigationRoute<MyActivityRouteArgs> = NavigationRoute(
        BottomNavRoutes.routeName(SeekBottomNavTab.MyActivity),
        MyActivityRouteArgs::class,
        NoneNavigationTransitionSet(),
    )

    /**
     * The single route this screen answers to, so navigation to the My activity bottom tab lands
     * here.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    /**
     * Built once with the object and reused by each render; the title string serves both as
     * heading and as the illustration's content description.
     */
    private val signedOut = SignedOutComponent(
        SignedOutData(
            titleId = StringResource(R.string.my_activity_signed_out_title),
            description = StringResource(R.string.my_activity_signed_out_text),
            illustrationSource = IllustrationRegistry.savedMobile,
            contentDescriptionId = StringResource(R.string.my_activity_signed_out_title),
        ),
    )

    /**
     * Held on the object so every render of the Applied tab passes the same component instance,
     * unlike the Saved tab, which passes SavedJobsComponent directly.
     */
    private val appliedJobs = AppliedJobsComponent()

    /**
     * Every branch reads only the given state; nothing here changes it except through emit.
     */
    @Composable
    override fun Render(state: MyActivityState, emit: (MyActivityEvent) -> Unit) {
        // Keyed on Unit, so it fires once each time this content enters composition, not on every
        // recomposition; the shown view model ignores ScreenDisplayed.
        LaunchedEffect(Unit) { emit(MyActivityEvent.ScreenDisplayed) }
        when (state) {
            is MyActivityState.Page -> Column(Modifier.fillMaxSize()) {
                Text(stringResource(R.string.my_activity_title), style = MaterialTheme.typography.headlineSmall)
                // The tab index is the enum ordinal, so the row order must match
                // MyActivityTab.entries: SAVED is 0 and APPLIED is 1.
                TabRow(selectedTabIndex = state.selectedTab.ordinal) {
                    // Selecting a tab only emits TabSelected; the row changes once the view model
                    // copies the new tab into the page state.
                    MyActivityTab.entries.forEach { tab ->
                        Tab(
                            selected = tab == state.selectedTab,
                            onClick = { emit(MyActivityEvent.TabSelected(tab)) },
                            text = {
                                Text(stringResource(if (tab == MyActivityTab.SAVED) R.string.my_activity_tab_saved else R.string.my_activity_tab_applied))
                            },
                        )
                    }
                }
                // A badge of zero or less draws nothing, and the view model builds a fresh page
                // with zero.
                if (state.appliedBadge > 0) {
                    // The count is both the plural quantity and the format argument, so 3 picks
                    // the plural form for 3 and fills it in with 3.
                    Text(pluralStringResource(R.plurals.my_activity_bottom_nav_badge, state.appliedBadge, state.appliedBadge))
                }
                // Exhaustive over the enum, so adding a tab fails to compile until it is given a
                // list here.
                when (state.selectedTab) {
                    MyActivityTab.SAVED -> LocalComponentProvider.current.Render(SavedJobsComponent)
                    MyActivityTab.APPLIED -> LocalComponentProvider.current.Render(appliedJobs)
                }
            }
            // Blank until a resume reads the sign-in state and moves to a page or signed out.
            MyActivityState.Loading -> Unit
            // Same component instance on every render, drawn through the provider like the lists.
            MyActivityState.SignedOut -> LocalComponentProvider.current.Render(signedOut)
            is MyActivityState.Error -> Message(SystemErrorMapper.messageFor(state.errorReason).resolve())
        }
    }

    /**
     * Fills the space and centres one line of text both ways.
     */
    @Composable
    private fun Message(text: String) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { Text(text) }
    }

    /**
     * The view model comes from the Koin scope passed in, so the instance belongs to that scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<MyActivityState, MyActivityEvent, Unit> =
        koinViewModel<MyActivityViewModel>(scope = scope)
}
