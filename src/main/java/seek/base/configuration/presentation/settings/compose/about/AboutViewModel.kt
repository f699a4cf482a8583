/*
 * Drives the about settings screen, whose state is set once at construction as a single page
 * holding a version label and five items, and is never changed afterward. Events come in through
 * handleEvent: a tap is routed by the tapped item's string id, and a screen-shown event only
 * records a section view. Destinations that need a URL resolve it inside launchSafely before
 * calling navigate. The help route also fetches a session token and the current user session
 * first.
 */
package seek.base.configuration.presentation.settings.compose.about

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.navigation.UrlNavigator
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.common.utils.SessionTokenProvider
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.configuration.presentation.R
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import settings.tracking.SettingsTracker

internal class AboutViewModel(
    appVersionName: String,
    private val urlDestinations: UrlNavigator,
    private val isDebug: Boolean,
    private val getUserSessionNoAuth: GetUserSessionNoAuth,
    private val eventCaptureSessionManager: SessionTokenProvider,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val aboutTracker: SettingsTracker,
) : MviViewModel<AboutState, AboutEvent, AboutNavigation>() {

    /**
     * The version label is stored as a resource id plus appVersionName as its single argument, not
     * as a finished string. The item list comes from buildAboutItems during initialisation.
     */
    override val state = MutableStateFlow<AboutState>(
        AboutState.Page(
            version = ParameterizedStringResource(
                resId = R.string.settings_version_with_param,
                args = listOf(appVersionName),
            ),
            aboutItems = buildAboutItems(),
        ),
    )

    private fun trackScreenView() {
        aboutTracker.trackSettingsSectionDisplayed("about")
    }

    /**
     * Each id here must also have a branch in handleItemClick, because a tap is routed by
     * comparing this same id. For example, removing the about_privacy_title branch would make that
     * item do nothing when tapped.
     */
    private fun buildAboutItems() = listOf(
        AboutItem(R.string.settings_help),
        AboutItem(R.string.about_security_title),
        AboutItem(R.string.about_privacy_title),
        AboutItem(R.string.settings_terms_and_conditions),
        AboutItem(R.string.settings_acknowledgements),
    )

    private fun navigateToAcknowledgements() {
        navigate(AboutNavigation.ShowAcknowledgements)
    }

    /**
     * The three lookups run in order: token, help URL, then the first value emitted by the session
     * flow, which supplies appInstallId. Navigation happens only after all three have returned.
     */
    private fun navigateToHelpAndSupport() = launchSafely {
        val sessionToken = eventCaptureSessionManager.fetchToken()
        val url = getPrivacyEndpoint.execute(linkType = PrivacyLinkType.HELP_AND_SUPPORT)
        val userSession = getUserSessionNoAuth().first()
        navigate(
            AboutNavigation.ShowHelpAndSupport(
                urlDestinations,
                url,
                isDebug,
                userSession.appInstallId,
                sessionToken,
            ),
        )
    }

    private fun navigateToMyPrivacy() = launchSafely {
        val url = getPrivacyEndpoint.execute(linkType = PrivacyLinkType.MY_PRIVACY)
        navigate(
            AboutNavigation.ShowMyPrivacy(
                urlDestinations,
                url,
            ),
        )
    }

    private fun navigateToSecurityHub() = launchSafely {
        val url = getPrivacyEndpoint.execute(linkType = PrivacyLinkType.SECURITY_HUB)
        navigate(
            AboutNavigation.ShowSecurityHub(
                urlDestinations,
                url,
            ),
        )
    }

    private fun navigateToTermsAndConditions() = launchSafely {
        val url = getPrivacyEndpoint.execute(linkType = PrivacyLinkType.TERMS_AND_CONDITIONS)
        navigate(
            AboutNavigation.ShowTermsAndConditions(
                urlDestinations,
                url,
            ),
        )
    }

    /**
     * This when has no subject and no else, so an id that matches no branch is ignored silently.
     * Only the help and acknowledgements taps are reported to the tracker before navigating.
     */
    private fun handleItemClick(@StringRes name: Int) {
        when {
            name == R.string.settings_help -> {
                aboutTracker.trackHelpCentrePressed()
                navigateToHelpAndSupport()
            }
            name == R.string.about_security_title -> navigateToSecurityHub()
            name == R.string.about_privacy_title -> navigateToMyPrivacy()
            name == R.string.settings_terms_and_conditions -> navigateToTermsAndConditions()
            name == R.string.settings_acknowledgements -> {
                aboutTracker.trackAcknowledgementsTapped()
                navigateToAcknowledgements()
            }
        }
    }

    /**
     * ScreenShown only records the view with the tracker and leaves the state unchanged.
     */
    override fun handleEvent(event: AboutEvent) {
        when (event) {
            is AboutEvent.AboutItemTapped -> handleItemClick(event.name)
            is AboutEvent.ScreenShown -> trackScreenView()
        }
    }
}
