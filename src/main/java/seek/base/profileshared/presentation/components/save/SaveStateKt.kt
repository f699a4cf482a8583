package seek.base.profileshared.presentation.components.save

import contentstate.ContentState
import contentstate.getContentState

/**
 * Null when getContentState yields null or when no save state is set.
 */
fun <T> ContentState<T>.saveState(): SaveState? where T : SaveScreenState =
    this.getContentState()?.saveState
