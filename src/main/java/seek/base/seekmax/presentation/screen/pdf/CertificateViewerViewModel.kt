/*
 * Loads the certificate's address from its id, tracks whether that worked, and shows Data with a
 * file name built from the course name. Retry resets to Loading and loads again. Download and
 * add-to-credentials act only while the state is Data and reuse its address. Toast messages travel
 * on the Data state and are cleared when dismissed.
 */
package seek.base.seekmax.presentation.screen.pdf

import androidx.lifecycle.SavedStateHandle
import app.download.state.NavEffect
import app.download.state.SeekPassEvent
import app.download.state.UiMessageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.skills.certificate.DownloadCertificate
import seek.base.seekmax.domain.usecase.skills.certificate.GetCertificateUrl
import seek.base.seekmax.presentation.R

/**
 * A certificate of completion: its document's address (read again on request after a failure),
 * saved on the device on request, or added to the viewer's credentials on its page.
 */
class CertificateViewerViewModel(
    private val getCertificateUrl: GetCertificateUrl,
    private val downloadCertificate: DownloadCertificate,
    private val tracker: CertificateViewerTracker,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<UiMessageState, SeekPassEvent, NavEffect>() {

    private val routeArgs: CertificateViewerRouteArgs = CertificateViewerScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<UiMessageState>(UiMessageState.Loading())

    init {
        load()
    }

    /**
     * On failure the handler tracks first and then sets Error, so each failed load sends one
     * tracking event.
     */
    private fun load() = launchSafely(onException = {
        tracker.trackLoadFailed(routeArgs.actionOrigin, routeArgs.certificateId)
        state.value = UiMessageState.Error(it.errorReason)
    }) {
        val url = getCertificateUrl.execute(routeArgs.certificateId)
        tracker.trackLoadSucceeded(routeArgs.actionOrigin, routeArgs.certificateId)
        // The file name is the course name plus .pdf, so a course named Basics saves as
        // Basics.pdf. isAddedToSeekPass always starts as false here.
        state.value = UiMessageState.Data(fileName = "${routeArgs.courseName}.pdf", downloadUrl = url, isAddedToSeekPass = false)
    }

    override fun handleEvent(event: SeekPassEvent) {
        when (event) {
            is SeekPassEvent.BackPressed -> navigate(NavEffect.CloseScreen)
            is SeekPassEvent.GetSeekPassStatus -> {
                // Loading is set first so the view shows the spinner while the retry runs.
                state.value = UiMessageState.Loading()
                load()
            }
            is SeekPassEvent.OnDataScreenDisplayed ->
                tracker.trackDisplayed(routeArgs.actionOrigin, routeArgs.certificateId, routeArgs.contentReferenceId)
            is SeekPassEvent.DownloadPressed -> download()
            is SeekPassEvent.AddToSeekPassPressed -> (state.value as? UiMessageState.Data)?.let {
                // Reached only when the state is Data. In any other state the press is dropped,
                // with no tracking and no navigation.
                tracker.trackAddCredentialsPressed(routeArgs.certificateId, routeArgs.courseName)
                navigate(NavEffect.OpenSeekPassPage(event.launcher, it.downloadUrl))
            }
            is SeekPassEvent.OpenAppSettings -> navigate(NavEffect.OpenAppSettings)
            is SeekPassEvent.OnToastDismiss -> state.update { (it as? UiMessageState.Data)?.copy(toast = null) ?: it }
        }
    }

    private fun download() {
        // Download needs the address held in Data. In any other state the press is ignored and not
        // tracked.
        val data = state.value as? UiMessageState.Data ?: return
        tracker.trackDownloadPressed(routeArgs.actionOrigin, routeArgs.certificateId, routeArgs.contentReferenceId)
        // Both outcomes copy the Data captured at press time, so any state change made in the
        // meantime, such as a dismissed toast, is overwritten.
        launchSafely(onException = { state.value = data.copy(toast = StringResource(R.string.seekmax_action_failed)) }) {
            downloadCertificate.execute(data.downloadUrl, data.fileName)
            // Set only after execute returns without throwing.
            state.value = data.copy(toast = StringResource(R.string.seekmax_certificate_downloading))
        }
    }
}
