/*
 * Opens the job details screen for a job id, first folding the optional badge data and remote
 * search options into the tracking context so that the details activity receives them in its
 * extras.
 */
package seek.base.jobs.presentation

import kotlinx.coroutines.CoroutineScope
import navigation.JobDestinations
import seek.base.common.coroutines.launchSafely
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.core.presentation.tracking.TrackingContext

internal class JobDestinationsImpl(
    private val router: SeekRouter,
    private val coroutineScope: CoroutineScope,
) : JobDestinations {
    /**
     * Adds each option as its own tracking item only when it is non-null. When both are null, the
     * receiver itself is returned.
     */
    private fun TrackingContext.withOptions(
        selneVio: Map<String, String>?,
        searchRemoteOptions: List<String>?,
    ): TrackingContext {
        val withBadges = selneVio?.let { withItem(TrackingContextItem.SelneVio, it) } ?: this
        return searchRemoteOptions?.let {
            withBadges.withItem(TrackingContextItem.SearchRemoteOptions, it)
        } ?: withBadges
    }

    override fun navigate(
        jobId: Int,
        trackingContext: TrackingContext,
        selneVio: Map<String, String>?,
        searchRemoteOptions: List<String>?,
    ) {
        // Building the context and starting the activity both happen inside the coroutine launched
        // on the injected scope, not directly in navigate.
        coroutineScope.launchSafely {
            val context = trackingContext.withOptions(selneVio, searchRemoteOptions)
            router.startActivity(
                JCJobDetailsActivity::class.java,
                JCJobDetailsActivity.createExtras(jobId, context),
            )
        }
    }
}
