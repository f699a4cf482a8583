package seek.base.profile.presentation.careerhistory.xml

import android.os.Bundle
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleActivity
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The role screen opened while the "profileComposeTaltaTia" toggle is off: none of its own views
 * are in the app, so it shows the same role editor.
 */
class CareerHistoryActivity : CareerHistoryRoleActivity() {
    companion object {
        fun createBundle(roleId: String?, roleType: RoleType, trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            CareerHistoryRoleActivity.createBundle(roleId, roleType, trackingContext, flowOrigin)
    }
}
