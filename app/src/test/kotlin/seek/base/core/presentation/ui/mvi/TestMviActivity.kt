/*
 * Builds a two-screen MVI setup whose screens draw nothing and instead record their state and emit
 * function in `Rendered`. A test sends an event through `Rendered.emit`, and the current screen's
 * view model handles it in `handleEvent`. The view model either updates its `MutableStateFlow`,
 * which renders again, or calls `navigate` with a `NavigationAction` that runs against the
 * `NavController`. On back after a save, the detail screen stores a `SavedResult` for the previous
 * entry, and the list's view model picks it up in `processSavedState`. View models come from Koin,
 * so a module providing both must be started before the activity is created.
 */
package seek.base.core.presentation.ui.mvi

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.navigation2.navigateBack
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.template.RouteArgs
import navresult.PickerResultBase
import navresult.setPreviousResult
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/** A two-screen MviActivity for tests: a list that opens a detail screen with arguments. */
class TestMviActivity : MviActivity() {
    /**
     * Both screens must be listed for their routes to be reachable. The start route is the list's,
     * whose arguments the activity reads from its intent extras.
     */
    override val screens: Set<MviScreen<*, *, *>> = setOf(ListScreen(), DetailScreen())
    override val navigationRoute: NavigationRoute<ListArgs> = ListScreen.route

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before `super.onCreate` so it applies to everything created there.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** What the screens rendered last, and the emit function they rendered with. */
object Rendered {
    /**
     * Null until a screen renders, then overwritten by whichever screen rendered last. The object
     * is global, so only one activity should drive it at a time.
     */
    var state: Any? = null
    var emit: ((Any) -> Unit)? = null
}

data class ListArgs(val title: String) : RouteArgs
data class DetailArgs(val jobId: String) : RouteArgs

data class ListState(val title: String, val savedJobId: String? = null)
data class DetailState(val jobId: String, val saved: Boolean = false)

sealed class TestEvent : MviEvent {
    data class Open(val jobId: String) : TestEvent()
    data object Save : TestEvent()
    data object Back : TestEvent()
}

data class OpenDetail(val jobId: String) : NavigationAction {
    override fun navigate(navController: NavController) {
        // The route string is built from `DetailArgs`, which `DetailViewModel` reads back through
        // the same route.
        navController.navigate(DetailScreen.route.createRoute(DetailArgs(jobId)))
    }
}

data object GoBack : NavigationAction {
    override fun navigate(navController: NavController) = navController.navigateBack()
}

/** What the detail screen hands back to the list when it closes after a save. */
data class SavedResult(val jobId: String) : PickerResultBase, java.io.Serializable

data class GoBackWithResult(val result: SavedResult) : NavigationAction {
    /**
     * The result is stored while the detail entry is still current, so it goes to the list entry
     * beneath it. Only then is the detail screen popped.
     */
    override fun navigate(navController: NavController) {
        navController.setPreviousResult(result, SavedResult::class)
        navController.navigateBack()
    }
}

class ListViewModel(savedStateHandle: SavedStateHandle) : MviViewModel<ListState, TestEvent, NavigationAction>() {
    /**
     * The initial title comes from the list route's arguments in the saved state, for example
     * "Saved jobs" from the intent extras.
     */
    override val state = MutableStateFlow(ListState(ListScreen.route.getArgs(savedStateHandle).title))
    override fun handleEvent(event: TestEvent) {
        // Only `Open` is handled here, and every other event is ignored by the list.
        if (event is TestEvent.Open) navigate(OpenDetail(event.jobId))
    }

    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Nothing changes when no result is present. After a save of "job-42", the state becomes
        // `ListState("Saved jobs", savedJobId = "job-42")`.
        SavedStateResults.get(savedStateHandle, SavedResult::class)?.let { state.value = state.value.copy(savedJobId = it.jobId) }
    }
}

class DetailViewModel(savedStateHandle: SavedStateHandle) : MviViewModel<DetailState, TestEvent, NavigationAction>() {
    override val state = MutableStateFlow(DetailState(DetailScreen.route.getArgs(savedStateHandle).jobId))
    override fun handleEvent(event: TestEvent) {
        when (event) {
            TestEvent.Save -> state.value = state.value.copy(saved = true)
            // A result travels back only after a save; otherwise the screen just pops.
            TestEvent.Back -> navigate(if (state.value.saved) GoBackWithResult(SavedResult(state.value.jobId)) else GoBack)
            else -> Unit
        }
    }
}

/**
 * The unchecked cast widens `emit` so tests can call it without knowing the screen's event type,
 * but callers must still pass `TestEvent` values.
 */
@Suppress("UNCHECKED_CAST")
private fun record(state: Any, emit: (TestEvent) -> Unit) {
    Rendered.state = state
    Rendered.emit = emit as (Any) -> Unit
}

class ListScreen : MviScreen<ListState, TestEvent, NavigationAction>() {
    companion object {
        /**
         * Kept in the companion so view models and navigation actions can reach the route without
         * a screen instance.
         */
        val route = navigationRoute("list", ListArgs::class, NoneNavigationTransitionSet())
    }
    override val routes = listOf(route)

    @Composable
    override fun Render(state: ListState, emit: (TestEvent) -> Unit) = record(state, emit)

    @Composable
    override fun resolveViewModel(scope: Scope): ListViewModel = koinViewModel(scope = scope)
}

class DetailScreen : MviScreen<DetailState, TestEvent, NavigationAction>() {
    companion object {
        val route = navigationRoute("detail", DetailArgs::class, NoneNavigationTransitionSet())
    }
    override val routes = listOf(route)

    @Composable
    override fun Render(state: DetailState, emit: (TestEvent) -> Unit) = record(state, emit)

    @Composable
    override fun resolveViewModel(scope: Scope): DetailViewModel = koinViewModel(scope = scope)
}
