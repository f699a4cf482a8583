/*
 * Picks one handler for the URI at construction time and delegates intent creation, destination
 * and redirect resolution to it, with fallbacks when none matches. Every handler is built up front
 * with the same URI, and the first whose canHandle returns true becomes selectedHandler, so the
 * listing order sets priority. The transition handler is also kept in its own field because
 * redirect resolution consults it when nothing was selected.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IntentResult
import app.navigation.MainTabNavigator
import referral.ReferringParams
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.common.utils.SessionTokenProvider
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.IsFeatureToggleOn

/**
 * Entry point of deep link handling using a registry pattern.
 * Composes a set of specialized handlers and routes to the first one that can handle the URI.
 * Each handler is responsible for its own canHandle logic and intent creation.
 */
internal class DeeplinkRouter(
    uri: Uri,
    categories: Set<String>? = null,
    private val trackingTool: TrackingTool,
    private val mainDestinations: MainTabNavigator,
    isFeatureToggleOn: IsFeatureToggleOn,
    openUrlInWebView: Boolean = false,
    getSessionManager: SessionTokenProvider? = null,
    getUserSessionNoAuth: GetUserSessionNoAuth? = null,
    isDarkMode: Boolean? = null,
    deeplinkData: IntentResult? = null
) : DeeplinkUriHandler(uri) {

    /**
     * Held separately so redirectResolution can still ask it about external redirects when no
     * handler was selected.
     */
    private val transitionHandler = TransitionDeeplinkHandler(uri, mainDestinations, isFeatureToggleOn)

    /**
     * setOf keeps insertion order, so canHandle is tried in this listing order and an earlier
     * match wins; moving an entry changes which handler claims a URI that several would accept.
     * Each handler is constructed even if it is never chosen.
     */
    private val handlers: Set<DeeplinkUriHandler> = setOf(
        PushLinkHandler(uri, mainDestinations, openUrlInWebView, getSessionManager, getUserSessionNoAuth, isDarkMode),
        NotificationPreferencesUriHandler(uri, categories),
        RecommendedDeeplinkHandler(uri, mainDestinations),
        ProfileDeeplinkHandler(uri, mainDestinations),
        JobDetailsDeeplinkHandler(uri, isFeatureToggleOn),
        SavedSearchesDeeplinkHandler(uri),
        SearchResultsDeeplinkHandler(uri, trackingTool, deeplinkData),
        CategoryGroupDeeplinkHandler(uri, mainDestinations),
        ModuleDeeplinkHandler(uri, mainDestinations),
        AldaRelModuleDeeplinkHandler(uri, deeplinkData as? ReferringParams, mainDestinations),
        CommentDeeplinkHandler(uri, mainDestinations),
        ThreadMobileDeeplinkHandler(uri, mainDestinations),
        ThreadWebUriHandler(uri, mainDestinations),
        HomeDeeplinkHandler(uri, mainDestinations),
        RootDeeplinkHandler(uri, mainDestinations),
        SavedJobsDeeplinkHandler(uri, mainDestinations),
        AppliedJobsDeeplinkHandler(uri, mainDestinations),
        NotificationSettingsDeeplinkHandler(uri, mainDestinations),
        transitionHandler
    )

    /**
     * Evaluated once while the router is constructed, so selection is not repeated on later calls;
     * null when no handler matches.
     */
    private val selectedHandler: DeeplinkUriHandler? = handlers.firstOrNull { it.canHandle() }

    override fun canHandle(): Boolean = selectedHandler != null

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        // Falls back to the search tab intent when nothing matched, so a caller always gets an
        // intent even when canHandle is false.
        return selectedHandler?.createIntent(context, sourceIntent)
            ?: mainDestinations.getSearchTabIntent(context)
    }

    override val destination: DeeplinkDestination
        get() = selectedHandler?.destination ?: DeeplinkDestination.HomeDestination

    override val redirectResolution: RedirectResolution
        get() {
            // A selected handler's own resolution wins; otherwise the transition handler's
            // external redirect check chooses between external and internal resolution.
            return selectedHandler?.redirectResolution ?: run {
                if (transitionHandler.isExternalRedirect()) {
                    RedirectResolution.ExternalResolution
                } else {
                    RedirectResolution.InternalResolution
                }
            }
        }
}
