package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator
import referral.ReferringParams
import seekmax.TrackingEvent

/**
 * Base of the learning links that name a learning category, by their path or by the slug of their
 * [referringParams]: a link is taken when either names one, and opens the Career tab.
 */
abstract class SeekMaxDeeplinkHandler(
    uri: Uri,
    protected val referringParams: ReferringParams?,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    protected abstract fun resolveDestination(): DeeplinkDestination

    abstract fun buildTrackingEvent(): TrackingEvent?

    protected abstract fun isValidDeeplink(): Boolean

    /** A referring slug that is not blank; subclasses add which slugs they know. */
    protected open fun hasValidCategorySlug(): Boolean = !referringParams?.slug.isNullOrBlank()

    /** The path's value segment: the one before a trailing "tab/<name>" pair, else the last one. */
    protected fun lastPathSegmentValue(): String {
        val segments = uri.pathSegments
        val tab = segments.lastIndexOf("tab")
        return (if (tab > 0) segments[tab - 1] else segments.lastOrNull()).orEmpty()
    }

    override fun canHandle(): Boolean = isValidDeeplink() || hasValidCategorySlug()

    override val destination: DeeplinkDestination
        get() = resolveDestination()

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent =
        mainDestinations.getRouteIntent(context, null).applyNewTaskFlags(sourceIntent)
}
