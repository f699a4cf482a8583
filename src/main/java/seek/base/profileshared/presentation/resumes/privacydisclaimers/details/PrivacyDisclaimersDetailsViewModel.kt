/*
 * Turns the profile's long resume privacy paragraphs into PrivacyState for
 * PrivacyDisclaimersDetailsScreen and answers that screen's events with navigation. State starts
 * as Loading. Each profile emission replaces it with Data, and the failure handler sets Error.
 * Both link events go through openLink, which builds a URL from the configured privacy endpoint.
 */
package seek.base.profileshared.presentation.resumes.privacydisclaimers.details

import androidx.lifecycle.viewModelScope
import app.navigation.UrlNavigator
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import privacy.PrivacyDisclaimer
import privacy.PrivacyEvent
import privacy.PrivacyNavigation
import privacy.PrivacyState
import seek.base.common.coroutines.launchSafely
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profileshared.presentation.R

/**
 * The long form of the profile's resume privacy disclaimers; its links open the privacy policy and
 * the terms in the app's web view.
 */
internal class PrivacyDisclaimersDetailsViewModel(
    getProfile: GetProfileUseCase,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val urlNavigator: UrlNavigator,
) : MviViewModel<PrivacyState, PrivacyEvent, PrivacyNavigation>() {

    private val mutableState = MutableStateFlow<PrivacyState>(PrivacyState.Loading)

    override val state: StateFlow<PrivacyState> = mutableState

    init {
        // The first lambda is the failure handler. It keeps the errorReason so the screen can show
        // it.
        viewModelScope.launchSafely({ mutableState.value = PrivacyState.Error(it.errorReason) }) {
            // collect keeps running, so a later profile emission rebuilds the whole list. Each
            // paragraph keeps its text and its emphasis flag.
            getProfile().collect { profile ->
                mutableState.value = PrivacyState.Data(
                    profile.resumePrivacyDisclaimers.longParagraphs.map { PrivacyDisclaimer(it.value, it.isEmphasized) },
                )
            }
        }
    }

    override fun handleEvent(event: PrivacyEvent) {
        when (event) {
            PrivacyEvent.PrivacyPolicyPressed -> openLink(PrivacyLinkType.PRIVACY_POLICY, R.string.privacy_policy, "privacy_policy")
            PrivacyEvent.TermsOfUsePressed -> openLink(PrivacyLinkType.TERMS_AND_CONDITIONS, R.string.settings_terms_and_conditions, "terms_and_conditions")
            PrivacyEvent.ClosePressed -> navigate(PrivacyNavigation.Close)
        }
    }

    /**
     * URL() throws MalformedURLException when the endpoint string is not a well-formed URL. The
     * title resource, the tracking name and urlNavigator travel with the navigation for whoever
     * opens the page.
     */
    private fun openLink(linkType: PrivacyLinkType, titleResId: Int, trackingName: String) {
        navigate(PrivacyNavigation.OpenLink(URL(getPrivacyEndpoint.execute(linkType)), titleResId, trackingName, urlNavigator))
    }
}
