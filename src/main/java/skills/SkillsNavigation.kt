/*
 * Describes where the skills component can navigate. OpenSkill starts the profile skills activity,
 * passing the tracking context and flow origin as intent extras.
 */
package skills

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsActivity
import seek.base.profileshared.presentation.FlowOrigin

sealed class SkillsNavigation : NavigationAction {
    data class OpenSkill(
        val trackingContext: TrackingContext,
        val flowOrigin: FlowOrigin,
    ) : SkillsNavigation() {

        override fun navigate(navController: NavController) {
            // The bundle may be null, and extras are attached only when it is present.
            val bundle = ProfileSkillsActivity.createBundle(trackingContext, flowOrigin)
            // Uses the NavController's context to target the activity directly.
            val intent = Intent(navController.context, ProfileSkillsActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            // No launch options are passed.
            navController.startActivityWithOptions(intent, null)
        }
    }
}
