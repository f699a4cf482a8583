package seek.base.profile.presentation.licences.xml

import android.os.Bundle
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The licence screen opened while the "profileComposeLicences" toggle is off: none of its own views
 * are in the app, so it shows the same licence editor.
 */
class LicenceActivity : seek.base.profile.presentation.licences.LicenceActivity() {
    companion object {
        fun createBundle(licenceId: String?, trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            seek.base.profile.presentation.licences.LicenceActivity.createBundle(licenceId, trackingContext, flowOrigin)
    }
}
