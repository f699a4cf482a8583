/*
 * Reads the target route from saved state, exposes a Loading state, and on creation emits one
 * navigation action to open that route.
 */
package seek.base.seekmax.presentation.screen.bottomnav.seekmax

import androidx.lifecycle.SavedStateHandle

import uistate.UiStateHolder
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxNavigationAction
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewEvent
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.types.SeekMaxViewState

class SeekMaxViewModel(
    savedStateHandle: SavedStateHandle
) : MviViewModel<SeekMaxViewState, SeekMaxViewEvent, SeekMaxNavigationAction>() {

    /**
     * The args are read once at construction, so the route is fixed for the view model's lifetime.
     */
    private val routeArgs: SeekMaxRouteArgs = SeekMaxScreen.routeHandler.getArgs(savedStateHandle)

    /**
     * The state is kept in the SavedStateHandle under "seek-max-ui-state" and starts as Loading.
     * No code here updates it.
     */
    private val stateHolder: UiStateHolder<SeekMaxViewState> =
        UiStateHolder(savedStateHandle, "seek-max-ui-state", SeekMaxViewState.Loading)

    override val state = stateHolder.stateFlow

    init {
        // This runs during construction, so navigation is requested when the view model is created
        // and not in response to any view event.
        startLoad()
    }

    private fun startLoad() {
        launchSafely {
            openScreen()
        }
    }

    private fun openScreen() {
        navigate(SeekMaxNavigationAction.OpenScreen(routeArgs.route))
    }

    /**
     * This is left empty because SeekMaxView never emits events.
     */
    override fun handleEvent(event: SeekMaxViewEvent) {
    }
}
