package seek.base.core.presentation.tracking.control

import android.content.Context

/**
 * An event whose data holds resources (strings by id) that must be resolved with a [Context] before it is sent.
 */
interface UiEvent {
    fun withContext(context: Context): UiEvent
}
