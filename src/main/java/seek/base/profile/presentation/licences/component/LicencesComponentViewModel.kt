/*
 * Holds the licence list state for a profile component and turns user actions into tracking calls,
 * state updates and navigation requests. State starts as a Data value built from
 * LicencesComponentArgs. It is replaced by resetState or changed through updateState, which the
 * menu and verify handlers in this package also call. handleEvent routes each LicenceAction either
 * to a local method or to those extension handlers. Every tracking context is first passed through
 * buildTrackingContext, so the licence id, verification status and flow origin travel with it.
 */
package seek.base.profile.presentation.licences.component

import kotlinx.coroutines.flow.MutableStateFlow
import licence.ui.LicenceAction
import licence.ui.LicenceListUiState
import licence.ui.LicenceListUiState.Data as LicenceListData
import licence.ui.LicenceNavigation
import licence.ui.LicenceNavigation.OpenLicence
import licence.ui.verificationStatusOf
import licence.ui.LicencesComponentArgs
import seek.base.auth.domain.transition.GetSeekPassUrlWithTransition
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.licences.LicenceVerificationStatus
import seek.base.profile.domain.usecase.licences.DeleteLicence
import seek.base.profile.presentation.licences.component.tracking.LicencesComponentTracker
import seek.base.profile.presentation.licences.tracking.LicenceTrackingData
import profile.verifications.VerificationWidgetTracker

/**
 * @param componentArgs required arguments needed to initializing this component
 */
class LicencesComponentViewModel(
    val componentArgs: LicencesComponentArgs,
    val deleteLicence: DeleteLicence,
    val licencesComponentTracker: LicencesComponentTracker,
    val profileVerificationsTracker: VerificationWidgetTracker,
    val getSeekPassUrlWithTransition: GetSeekPassUrlWithTransition,
    val isFeatureToggleOn: IsFeatureToggleOn,
) : MviViewModel<LicenceListUiState, LicenceAction, LicenceNavigation>() {

    /**
     * Seeded from the constructor args, so the first value already holds those licences and the
     * header flag.
     */
    private val stateFlow =
        MutableStateFlow<LicenceListUiState>(
            LicenceListData(
                licences = componentArgs.licences,
                showHeader = componentArgs.showHeader,
            )
        )

    override val state: MutableStateFlow<LicenceListUiState> = stateFlow

    /**
     * Menu, confirm and verify actions go to package-level extension functions; only the add
     * button and card presses are handled inside this class.
     */
    override fun handleEvent(event: LicenceAction) {
        when (event) {
            is LicenceAction.MenuAction -> handleOverflowMenuEvent(event)

            is LicenceAction.ConfirmAction -> handleDeleteEvent(this, event)

            is LicenceAction.VerifyAction -> handleOverlayPromptEvent(event)

            is LicenceAction.AddLicencesPressed -> trackLicenceDeleted()

            is LicenceAction.CardPressed -> trackLicenceSaved(event)
        }
    }

    /**
     * Handles the add-licences button: it tracks the press with no licence id and an Unverified
     * status, then navigates to OpenLicence with a null licenceId.
     */
    private fun trackLicenceDeleted() {
        val trackingContext = componentArgs.trackingContext.buildTrackingContext(
            id = null,
            verificationStatus = LicenceVerificationStatus.Unverified,
        )
        licencesComponentTracker.trackAddLicencePressed(trackingContext)
        navigate(
            OpenLicence(
                licenceId = null,
                trackingContext = trackingContext,
                flowOrigin = componentArgs.flowOrigin,
            )
        )
    }

    /**
     * For a card press the id and status come from the pressed item, and the same context object
     * goes to both the tracker and the OpenLicence navigation.
     */
    private fun trackLicenceSaved(event: LicenceAction.CardPressed) {
        val trackingContext = componentArgs.trackingContext.buildTrackingContext(
            id = event.licenceItem.id,
            verificationStatus = event.licenceItem.verificationStatusOf(),
        )
        licencesComponentTracker.trackLicencePressed(trackingContext)
        navigate(
            OpenLicence(
                licenceId = event.licenceItem.id,
                trackingContext = trackingContext,
                flowOrigin = componentArgs.flowOrigin,
            )
        )
    }

    /**
     * This method will update the values of this component's internal state, when its needed.
     */
    fun resetState(componentArgs: LicencesComponentArgs) {
        // Builds a fresh Data value from the new args instead of copying the current one, so it
        // works even when the current state is not Data.
        state.value = LicenceListData(
            licences = componentArgs.licences,
            showHeader = componentArgs.showHeader,
        )
    }

    /**
     * When the current state is not Data, the update function is never called and the state stays
     * as it is.
     */
    fun updateState(update: (LicenceListData) -> LicenceListData) {
        val currentState = state.value
        if (currentState is LicenceListData) {
            state.value = update(currentState)
        }
    }

    // Adds the licence tracking data and the lowercased flow origin as "actionOrigin"
    fun TrackingContext.buildTrackingContext(
        id: String?,
        verificationStatus: LicenceVerificationStatus,
    ): TrackingContext {
        val licenceTrackingMetadata = LicenceTrackingData(
            licenceId = id,
            licenceVerificationStatus = verificationStatus,
        )
        // The pair is added after the licence fields from toTrackingMap, so it overrides any
        // actionOrigin key there; for example, a flow origin of PROFILE adds actionOrigin =
        // profile.
        return this.withFeatureData(
            data = licenceTrackingMetadata.toTrackingMap() +
                Pair(
                    "actionOrigin", componentArgs.flowOrigin.name.lowercase()
                )
        )
    }
}
