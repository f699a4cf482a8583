package seek.base.profileshared.presentation.components.save

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The tracking a profile section's save screen gives its save and discard actions: its context,
 * its tool and the event name of its discard dialog.
 */
interface SaveActions {
    var trackingContext: TrackingContext
    val trackingTool: TrackingTool
    val discardDialogEventName: String
}
