/*
 * Base class for a handler that owns one incoming Uri. Subclasses decide in canHandle whether they
 * accept it, build the target Intent in createIntent and name their destination. The base class
 * supplies path-segment helpers, a rule for new-task flags, and tracking for failure or success.
 * The tracking builds each event from the uri together with extras read from the incoming intent.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.core.common.redactTransitionToken
import app.navigation2.getFirstPathSegment
import app.navigation2.getSecondPathSegment
import app.navigation2.getThirdPathSegment
import seek.base.common.utils.TrackingTool
import seek.base.configuration.presentation.util.DeepLinkUtil
import seek.base.deeplink.presentation.tracking.events.DeeplinkHandleFailed
import seek.base.deeplink.presentation.tracking.events.DeeplinkHandleSucceeded

abstract class DeeplinkUriHandler(val uri: Uri) : PathSegmentsSource {

    abstract fun canHandle(): Boolean

    abstract fun createIntent(context: Context, sourceIntent: Intent?): Intent?

    abstract val destination: DeeplinkDestination

    /**
     * Subclasses that leave the app or pass through a transition override this. Otherwise every
     * handler reports internal resolution.
     */
    open val redirectResolution: RedirectResolution
        get() = RedirectResolution.InternalResolution

    /**
     * The extra key must match exactly. If parsing or redacting the extra throws, the raw extra
     * string is kept. With no extra, the handler's own uri is redacted.
     */
    private fun Intent.getOriginalUrl() = getStringExtra("deepLinkOriginalUrl")
        ?.let {
            runCatching { it.toUri().redactTransitionToken() }.getOrNull() ?: it
        }
        ?: uri.redactTransitionToken()

    /**
     * The extra key is matched first, then the query parameter, both ignoring case. For example,
     * "?DEEPLINKSOURCE=email" gives "email". If neither is found, the result is "auto".
     */
    private fun Intent.getDeepLinkSource() = extras?.findExtraString("deepLinkSource")
        ?: uri.findQueryParameter("deepLinkSource") ?: "auto"

    /**
     * The extra is returned as it stands, without redaction. Only the fallback uri is redacted.
     */
    private fun Intent.getRedirectTo() = getStringExtra("deepLinkRedirectTo") ?: uri.redactTransitionToken()

    fun getPath2(): String? {
        val path =
            if (uri.scheme == "ixdaro")
                "/" + uri.host + uri.encodedPath
            else
                uri.encodedPath

        // The query is appended still encoded. If there is no query, only the path is returned.
        return uri.encodedQuery?.let { query -> "$path?$query" } ?: path
    }

    fun pathFirstSegment(ignoreLanguageInPath: Boolean = true) = uri.getFirstPathSegment(
        ignoreLanguageInPath,
        pathSegments
    )

    fun pathSecondSegment(ignoreLanguageInPath: Boolean = true) = uri.getSecondPathSegment(
        ignoreLanguageInPath,
        pathSegments
    )

    fun pathThirdSegment(ignoreLanguageInPath: Boolean = true) = uri.getThirdPathSegment(
        ignoreLanguageInPath,
        pathSegments
    )

    private fun Intent.withNewTaskFlags() = apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    }

    /**
     * This assigns, rather than adds, both task flags, so any earlier flags are dropped. It does
     * nothing when the source extra contains "push-notification" or "seek-app". That substring
     * check is case-sensitive, although the key lookup ignores case. A null sourceIntent always
     * gets the flags.
     */
    fun Intent.applyNewTaskFlags(sourceIntent: Intent?) = apply {
        val deepLinkSource: String? = sourceIntent?.extras?.findExtraString("deepLinkSource")

        if (deepLinkSource != null) {
            if (deepLinkSource.contains("push-notification") || deepLinkSource.contains("seek-app")) return@apply
        }

        withNewTaskFlags()
    }

    /**
     * The trackingId uses the exact "tracking" parameter name, unlike the case-insensitive lookup
     * for source. A null campaign is sent as an empty map.
     */
    fun trackFailure(
        tracker: TrackingTool,
        intent: Intent,
        referrer: String,
        campaign: Map<String, Any>?,
        deepLinkType: DeepLinkUtil.DeepLinkType
    ) {
        tracker.track(
            DeeplinkHandleFailed(
                trackingId = uri.getQueryParameter("tracking"),
                source = intent.getDeepLinkSource(),
                originalUrl = intent.getOriginalUrl(),
                redirectedTo = intent.getRedirectTo(),
                flags = intent.flags,
                externalApp = referrer,
                utms = campaign ?: emptyMap(),
                deepLinkType = deepLinkType,
            )
        )
    }

    /**
     * Carries the same fields as trackFailure, plus this handler's destination.
     */
    fun trackSuccess(
        tracker: TrackingTool,
        intent: Intent,
        referrer: String,
        campaign: Map<String, Any>?,
        deepLinkType: DeepLinkUtil.DeepLinkType
    ) {
        tracker.track(
            DeeplinkHandleSucceeded(
                destination = destination,
                trackingId = uri.getQueryParameter("tracking"),
                source = intent.getDeepLinkSource(),
                originalUrl = intent.getOriginalUrl(),
                redirectedTo = intent.getRedirectTo(),
                flags = intent.flags,
                externalApp = referrer,
                utms = campaign ?: emptyMap(),
                deepLinkType = deepLinkType,
            )
        )
    }
}
