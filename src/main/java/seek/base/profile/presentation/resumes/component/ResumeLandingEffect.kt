/*
 * Defines the navigation effects the landing view model emits. The single effect opens the resumes
 * activity using the NavController's context. Before building the activity's extras, it tags the
 * tracking context with a profile origin.
 */
package seek.base.profile.presentation.resumes.component

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import tracking.TrackingOriginAction
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.resumes.ResumesActivity
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin

public sealed class ResumeLandingEffect : NavigationAction {
    public data class NavigateToResumeScreen(private val trackingContext: TrackingContext) : ResumeLandingEffect() {
        override fun navigate(navController: NavController) = with(navController) {
            // The origin marks this navigation as coming from the profile section and is merged
            // into the context handed to the activity as feature data.
            val trackingOrigin = TrackingOriginAction(ProfileTrackingActionOrigin.PROFILE).toMap()
            val extras = ResumesActivity.createBundle(trackingContext.withFeatureData(trackingOrigin))
            val intent = Intent(context, ResumesActivity::class.java)
            // When createBundle returns null, the activity is started with no extras.
            extras?.let { intent.putExtras(it) }
            startActivityWithOptions(intent = intent, options = null)
        }
    }
}
