/*
 * Runs the apply flow's employer-site visibility screen as an MVI view model: it exposes a
 * VisibilityModel state, takes VisibilityEvents and emits VisibilityEffects through navigate. New
 * VisibilityState values come from the state processor's stream, collected from construction
 * onward. Picking an option only moves the screen to Loading and saves the choice through
 * SetProfileVisibility; the stream is then expected to deliver the result, and a failed save puts
 * the earlier state back. Each user action also sends tracking events, some from their own
 * coroutines, and the route arguments read from SavedStateHandle supply the tracking context for
 * all of them.
 */
package seek.base.apply.presentation.apply.screen.employersitevisibility

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import profileorigin.ProfileOriginTracking
import seek.base.apply.domain.usecase.profilevisibility.SetProfileVisibility
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.employersitevisibility.types.EmployerSiteVisibilityRouteArgs
import seek.base.apply.presentation.apply.tracking.ApplyFieldInteracted
import seek.base.apply.presentation.apply.tracking.ApplyProfileVisibilityLearnMoreComponentPressed
import seek.base.apply.presentation.apply.tracking.ApplyProfileVisibilityLearnMorePressed
import seek.base.common.utils.TrackingTool
import seek.base.common.utils.ZoneMapper
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.ProfileVisibilityInput
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState
import visibility.VisibilityEffect
import visibility.VisibilityEvent
import visibility.VisibilityModel

class EmployerSiteVisibilityViewModel(
    private val stateProcessor: EmployerSiteVisibilityStateProcessor,
    private val setProfileVisibilityUseCase: SetProfileVisibility,
    private val statusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper,
    private val urlNavigator: UrlNavigator,
    private val getPrivacyEndpointUseCase: GetPrivacyEndpoint,
    private val trackingTool: TrackingTool,
    private val getAppLocale: GetAppLocale,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<VisibilityModel, VisibilityEvent, VisibilityEffect>() {

    /**
     * Read once at construction; the featureData of its trackingContext goes into every apply
     * tracking event sent below.
     */
    private val routeArgs: EmployerSiteVisibilityRouteArgs =
        EmployerSiteVisibilityScreen.getRoute().getArgs(savedStateHandle)

    /**
     * Starts in Loading with no previous state, so nothing can be shown until the processor emits.
     */
    override val state = MutableStateFlow<VisibilityModel>(VisibilityModel.Loading())

    init {
        // Any exception from the flow ends collection and turns the screen into Error. Until the
        // first SelectedVisibilityState arrives, the screen stays in Loading.
        launchWithErrorHandling(
            block = {
                stateProcessor.observe()
                    .collect { update ->
                        when (update) {
                            is SelectedVisibilityState -> state.value = VisibilityModel.VisibilityState(
                                selected = update.selectedVisibility,
                                options = update.visibilityOptions,
                            )
                        }
                    }
            },
            onError = { exception ->
                state.value = VisibilityModel.Error(exception.errorReason)
            },
        )
    }

    /**
     * Back closes the screen at once, with no save and no tracking, while OptionSelected and
     * LearnMore both track before doing their own work.
     */
    override fun handleEvent(event: VisibilityEvent) {
        when (event) {
            is VisibilityEvent.Back -> navigate(VisibilityEffect.Close)
            is VisibilityEvent.OptionSelected -> onVisibilityOptionSelected(event.option)
            is VisibilityEvent.LearnMore -> onLearnMorePressed()
        }
    }

    private fun onVisibilityOptionSelected(option: ProfileVisibilityOption) {
        // This is null whenever the screen is not in VisibilityState, for example on a second pick
        // made while an earlier save still holds it in Loading, so that pick's Loading carries no
        // previous state.
        val currentState = state.value as? VisibilityModel.VisibilityState

        // Tracking runs before the state changes, so the comparison in trackSelectionChanged sees
        // the selection as it was before this pick.
        trackSelectionChanged(currentState, option)
        // The chosen option's id is sent as the visibility level.
        trackProfileUpdatePressed(option.id)

        // Loading keeps the previous state so the current selection can still be shown. On success
        // nothing here leaves Loading; only a new SelectedVisibilityState collected in init replaces
        // it.
        state.value = VisibilityModel.Loading(previousState = currentState)

        // On failure the saved snapshot replaces Loading, which undoes the pick on screen; if
        // there was no snapshot, the screen stays in Loading.
        launchWithErrorHandling(
            block = {
                setProfileVisibilityUseCase.perform(ProfileVisibilityInput.VisibilityOption(option))
            },
            onError = { _ ->
                if (currentState != null) {
                    state.value = currentState
                }
            },
        )
    }

    // Skips tracking when the already selected option is picked again.
    private fun trackSelectionChanged(currentState: VisibilityModel.VisibilityState?, option: ProfileVisibilityOption) {
        // With no loaded state, or none selected yet, any pick counts as a change and is tracked.
        when (val validationState = currentState?.selected) {
            is SelectedVisibility.NotSet,
            null,
            -> {
                trackingTool.track(
                    event = ApplyFieldInteracted(
                        formFieldName = "apply_profile_privacy_selected",
                        trackingData = routeArgs.trackingContext.featureData,
                    ),
                )
            }
            is SelectedVisibility.VisibilityOption -> {
                // For example, with option "a" selected, picking "b" sends the event, while
                // picking "a" again sends nothing.
                if (validationState.id != option.id) {
                    trackingTool.track(
                        event = ApplyFieldInteracted(
                            formFieldName = "apply_profile_privacy_selected",
                            trackingData = routeArgs.trackingContext.featureData,
                        ),
                    )
                }
            }
        }
    }

    private fun trackProfileUpdatePressed(visibilityLevel: String) {
        // This runs in a separate coroutine, so the save started after this call does not wait for
        // the tracking to finish.
        launchSafely {
            // One ProfileUpdatePressed is sent each time the helper calls back, and the callback's
            // Boolean becomes isApproachable.
            statusesTrackingHelper.trackVisibilityStatuses { _, isVisible ->

                trackingTool.track(
                    ProfileUpdatePressed(
                        sectionSubsection = ProfileTrackingSectionSubsection.VISIBILITY_SETTINGS_VISIBILITY,
                        updateType = ProfileTrackingUpdateType.ADD,
                        trackingContext = routeArgs.trackingContext.withFeatureData(
                            ProfileOriginTracking(origin = ProfileTrackingActionOrigin.APPLY).toMap(),
                        ),
                        visibilityLevel = visibilityLevel,
                        isApproachable = isVisible,
                    ),
                )
            }
        }
    }

    /**
     * Both tracking calls fire before the coroutine below runs, so they are sent even when opening
     * the page fails.
     */
    private fun onLearnMorePressed() {
        trackLearnMorePressed()
        trackLearnMoreComponentPressed()

        launchSafely {
            // If the endpoint string is not a valid URL, the URL constructor throws
            // MalformedURLException and no effect is sent.
            val googleDocUri = URL(getPrivacyEndpointUseCase.execute(PrivacyLinkType.PROFILE_VISIBILITY_PRIVACY))

            // The effect carries the screen title resource and the URL navigator, so the screen
            // layer can open the page without further lookups.
            navigate(
                VisibilityEffect.OpenLearnMore(
                    googleDocUri = googleDocUri,
                    title = R.string.profile_visibility_screen_title,
                    sourceForTracking = "profile_privacy",
                    urlDestinations = urlNavigator,
                ),
            )
        }
    }

    /**
     * This is synchronous and needs only the route arguments.
     */
    private fun trackLearnMorePressed() {
        trackingTool.track(
            event = ApplyProfileVisibilityLearnMorePressed(
                trackingData = routeArgs.trackingContext.featureData,
            ),
        )
    }

    private fun trackLearnMoreComponentPressed() {
        launchSafely {
            // The locale is read inside a coroutine; its language tag and its country's zone,
            // mapped through ZoneMapper, are both sent with the event.
            val currentRegion = getAppLocale()
            trackingTool.track(
                ApplyProfileVisibilityLearnMoreComponentPressed(
                    trackingData = routeArgs.trackingContext.featureData,
                    displayLanguage = currentRegion.languageTag,
                    zone = ZoneMapper.toEventZone(currentRegion.country.seekZone),
                ),
            )
        }
    }
}
