package navigation

import android.app.Activity
import app.navigation.ActivityNavigator
import seek.base.configuration.presentation.inAppReviews.ReviewManagerFactory

/**
 * Play's in-app review over the activity: asked for, then launched once granted. Play decides
 * whether the review card shows.
 */
class InAppReviewsDestination(
    private val reviewManagerFactory: ReviewManagerFactory,
) : ActivityNavigator {
    override fun navigateFromActivity(activity: Activity) {
        val reviewManager = reviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
