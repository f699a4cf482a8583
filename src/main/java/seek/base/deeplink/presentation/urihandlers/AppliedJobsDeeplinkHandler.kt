/*
 * Routes paths ending in my-activity or myactivity plus /applied-jobs, optionally followed by one
 * more segment, to the applied jobs tab, and reports the details destination whenever a third path
 * segment exists.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator

internal class AppliedJobsDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    private val appliedJobId
        get() = pathThirdSegment()

    override fun canHandle(): Boolean {
        // The path is lowercased first; /au/my-activity/applied-jobs/123/ matches, while a null
        // path becomes an empty string that never matches.
        val regex = Regex(".*/my-?activity/applied-jobs(/[^/]+)?/?$")
        return regex.matches(uri.path?.lowercase() ?: "")
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        return mainDestinations.getAppliedJobsTabIntent(context, appliedJobId)
            .applyNewTaskFlags(sourceIntent)
    }

    override val destination
        get() = if (appliedJobId != null) DeeplinkDestination.MyActivityAppliedJobDetailsDestination else DeeplinkDestination.MyActivityAppliedTabDestination
}
