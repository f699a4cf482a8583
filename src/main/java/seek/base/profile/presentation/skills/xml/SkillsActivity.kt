package seek.base.profile.presentation.skills.xml

import android.os.Bundle
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsActivity

/**
 * The skills screen opened while the "profileComposeSkills" toggle is off: none of its own views are
 * in the app, so it shows the same skills editor.
 */
class SkillsActivity : ProfileSkillsActivity() {
    companion object {
        fun createBundle(trackingContext: TrackingContext, flowOrigin: FlowOrigin): Bundle =
            ProfileSkillsActivity.createBundle(trackingContext, flowOrigin)
    }
}
