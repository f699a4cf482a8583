package seek.base.profileshared.presentation.components.save

import contentstate.ContentState
import contentstate.contentState
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * Null when contentState yields null or when no save state is set.
 */
fun <T> ContentState<T>.saveState(): SaveState? where T : SaveScreenState, T : MviComponent2 =
    this.contentState?.saveState
