package navigation

import android.app.Activity
import android.util.Log
import app.navigation.ActivityNavigator

/**
 * Asks for a store review of the app after a search. Stand-in for the app store's in-app review
 * service, which is not on this machine: the request is only logged.
 */
class InAppReviewsDestination : ActivityNavigator {
    override fun navigateFromActivity(activity: Activity) {
        Log.i("InAppReviews", "in-app review requested from ${activity.javaClass.simpleName}")
    }
}
