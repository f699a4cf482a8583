/*
 * Loads the viewer's certificates for the achievements screen and turns its events into navigation
 * effects. On creation it refreshes the certificate collection and then collects the stored
 * collection. The state moves from Loading to Data on each emission, or to Error if either call
 * throws. Events read the current state: a certificate press is resolved against the list in Data,
 * and the certificate found opens its viewer with this screen's fixed action origin.
 */
package seek.base.seekmax.presentation.me.achievements.screen

import achievements.AchievementsViewEffect
import achievements.AchievementsViewEvent
import achievements.AchievementsViewState
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.skills.certificate.GetSeekMaxCertificatesCollection
import seek.base.seekmax.domain.usecase.skills.certificate.RefreshSeekMaxCertificatesCollection
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerRouteArgs

/**
 * The certificates the viewer earned, read afresh when the screen opens; a certificate opens its
 * viewer.
 */
class AchievementsViewModel(
    private val getSeekMaxCertificatesCollection: GetSeekMaxCertificatesCollection,
    private val refreshSeekMaxCertificatesCollection: RefreshSeekMaxCertificatesCollection,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<AchievementsViewState, AchievementsViewEvent, AchievementsViewEffect>() {

    private val routeArgs: AchievementsRouteArgs = AchievementsScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<AchievementsViewState>(AchievementsViewState.Loading)

    init {
        launchSafely(onException = { state.value = AchievementsViewState.Error(it.errorReason) }) {
            // Collection starts only after the refresh has returned. If the refresh throws,
            // onException sets Error and nothing is collected.
            refreshSeekMaxCertificatesCollection.execute()
            getSeekMaxCertificatesCollection.execute().collect {
                state.value = AchievementsViewState.Data(it.certificates, it.totalCount)
            }
        }
    }

    override fun handleEvent(event: AchievementsViewEvent) {
        when (event) {
            is AchievementsViewEvent.BackPressed -> navigate(AchievementsViewEffect.Back)
            is AchievementsViewEvent.CertificatePressed -> {
                // A press is ignored unless the state is Data and still holds a certificate with
                // that id. For example, a press that arrives after the state turned to Error does
                // nothing.
                val certificate = (state.value as? AchievementsViewState.Data)?.certificates?.firstOrNull { it.id == event.certificateId } ?: return
                navigate(
                    AchievementsViewEffect.OpenCertificate(
                        CertificateViewerRouteArgs(certificate.id, certificate.moduleId, certificate.moduleTitle, ACHIEVEMENTS_ACTION_ORIGIN)
                    )
                )
            }
        }
    }

    private companion object {
        /**
         * Passed as the action origin of every certificate opened from this screen.
         */
        const val ACHIEVEMENTS_ACTION_ORIGIN = "seekmax achievements"
    }
}
