/*
 * Opens the job details screen for paths whose first segment is job and whose second is an
 * all-digit id, such as /job/12345. The intent carries the source intent's tracking context,
 * tagged with a view origin taken from a deeplinkSource extra and, when a token query parameter
 * exists, with that token merged into the SolMetaData item.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

internal class JobDetailsDeeplinkHandler(
    uri: Uri,
    private val isFeatureToggleOn: IsFeatureToggleOn
) : DeeplinkUriHandler(uri) {

    private val jobId: Int?
        get() {
            val jobIdString = pathSecondSegment()
            // isDigitsOnly rejects signs and letters, and toIntOrNull still gives null for digit
            // strings beyond Int range such as 99999999999, so canHandle fails for them.
            return if (jobIdString != null && TextUtils.isDigitsOnly(jobIdString)) {
                jobIdString.toIntOrNull()
            } else {
                null
            }
        }

    override fun canHandle(): Boolean {
        return pathFirstSegment()?.lowercase() == "job" && jobId != null
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        // Zero is used only if createIntent runs without canHandle having passed.
        val jobId = jobId ?: 0
        val trackingContext = sourceIntent?.extras?.getParcelable<TrackingContext>(
            "tracking-context"
        ) ?: TrackingContext()

        // The extra key is matched ignoring case, so deeplinkSource and DEEPLINKSOURCE both work;
        // the first matching key is read.
        val deeplinkSource = sourceIntent?.extras?.let { extras ->
            extras.keySet().firstOrNull { it.equals("deeplinkSource", ignoreCase = true) }
                ?.let { extras.getString(it) }
        }
        val jobViewOrigin = when {
            // Order matters: a source containing both push-notification and career-insights is
            // tagged Push.
            deeplinkSource?.contains("push-notification") == true -> JobViewOrigin.Push
            deeplinkSource?.contains("career-insights") == true -> JobViewOrigin.CAREER_INSIGHTS
            else -> JobViewOrigin.Deeplink
        }
        val trackingContextNew = trackingContext.withFeatureData(mapOf("jobViewOrigin" to jobViewOrigin))

        val token = uri.getQueryParameter("token")
        val finalTrackingContext = if (token != null) {
            val baseTrackingContext = trackingContextNew ?: TrackingContext()
            (baseTrackingContext.getItem(TrackingContextItem.SolMetaData) as Map<String, Any?>?)
                .orEmpty()
                .toMutableMap()
                .apply {
                    // Adds or overwrites only the token entry, keeping the other SolMetaData
                    // entries.
                    this["token"] = token
                }
                .let { baseTrackingContext.withItem(TrackingContextItem.SolMetaData, it) }
        } else {
            trackingContextNew
        }

        return Intent(context, JCJobDetailsActivity::class.java).apply {
            putExtras(
                JCJobDetailsActivity.createExtras(
                    jobId,
                    finalTrackingContext
                )
            )
        }.applyNewTaskFlags(sourceIntent)
    }

    override val destination
        get() = DeeplinkDestination.JobDetailsDestination
}
