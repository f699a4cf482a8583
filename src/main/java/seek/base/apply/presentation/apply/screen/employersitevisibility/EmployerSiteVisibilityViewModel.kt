package seek.base.apply.presentation.apply.screen.employersitevisibility

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.TrackingOriginAction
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
import visibility.VisibilityEffect
import visibility.VisibilityEvent
import visibility.VisibilityModel
import visibility.VisibilityStateLoaded

/**
 * Drives the employer-site visibility screen: it loads the current selection, saves a newly picked
 * option, and opens the learn-more page, sending tracking events along the way.
 */
class EmployerSiteVisibilityViewModel(
    private val visibilityStateProcessor: EmployerSiteVisibilityStateProcessor,
    private val setProfileVisibility: SetProfileVisibility,
    private val profileVisibilityStatusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper,
    private val urlDestinations: UrlNavigator,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val trackingTool: TrackingTool,
    private val getAppLocale: GetAppLocale,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<VisibilityModel, VisibilityEvent, VisibilityEffect>() {

    /**
     * Read once at construction. Every tracking event reuses this context.
     */
    private val routeArgs: EmployerSiteVisibilityRouteArgs =
        EmployerSiteVisibilityRoute.navArgs().from(savedStateHandle)

    override val state = MutableStateFlow<VisibilityModel>(VisibilityModel.Loading())

    init {
        // Any exception from the flow ends collection and turns the screen into Error. Until the
        // first VisibilityStateLoaded arrives, the screen stays in Loading.
        launchWithErrorHandling(
            block = {
                visibilityStateProcessor()
                    .collect { update ->
                        when (update) {
                            is VisibilityStateLoaded -> state.value = VisibilityModel.VisibilityState(
                                selectedVisibility = update.selectedVisibility,
                                applicationId = update.applicationId,
                            )
                        }
                    }
            },
            onError = { exception ->
                state.value = VisibilityModel.Error(exception.errorReason)
            },
        )
    }

    override fun handleEvent(event: VisibilityEvent) {
        when (event) {
            is VisibilityEvent.Back -> navigate(VisibilityEffect.Close)
            is VisibilityEvent.OptionSelected -> onVisibilityOptionSelected(event.option)
            is VisibilityEvent.LearnMore -> onLearnMorePressed()
        }
    }

    private fun onVisibilityOptionSelected(option: ProfileVisibilityOption) {
        // Null whenever the screen is in Loading or Error rather than a loaded selection.
        val currentState = state.value as? VisibilityModel.VisibilityState

        // Both events are sent before the save starts, so they are recorded whether or not the
        // save succeeds.
        trackSelectionChanged(currentState, option)
        trackProfileUpdatePressed(option.id)

        // Loading keeps the previous state so the current selection can still be shown. On success
        // nothing here leaves Loading; only a new VisibilityStateLoaded collected in init replaces
        // it.
        state.value = VisibilityModel.Loading(previousState = currentState)

        launchWithErrorHandling(
            block = {
                setProfileVisibility.perform(ProfileVisibilityInput.VisibilityOption(option))
            },
            onError = { _ ->
                if (currentState != null) {
                    // Restores the selection shown before the save. If nothing was loaded
                    // (currentState null), a failure leaves Loading in place.
                    state.value = currentState
                }
            },
        )
    }

    // Skips tracking when the already selected option is picked again.
    private fun trackSelectionChanged(currentState: VisibilityModel.VisibilityState?, option: ProfileVisibilityOption) {
        // With no loaded state, or a validation error, any pick counts as a change and is tracked.
        when (val validationState = currentState?.selectedVisibility) {
            is SelectedVisibility.ValidationError,
            null,
            -> {
                trackingTool.track(
                    event = ApplyFieldInteracted(
                        fieldName = "apply_profile_privacy_selected",
                        context = routeArgs.trackingContext.build(),
                    ),
                )
            }
            is SelectedVisibility.VisibilityOption -> {
                if (validationState.id != option.id) {
                    trackingTool.track(
                        event = ApplyFieldInteracted(
                            fieldName = "apply_profile_privacy_selected",
                            context = routeArgs.trackingContext.build(),
                        ),
                    )
                }
            }
        }
    }

    private fun trackProfileUpdatePressed(visibilityLevel: String) {
        launchSafely {
            // Sends one ProfileUpdatePressed each time the helper calls back, using only its
            // visibility flag.
            profileVisibilityStatusesTrackingHelper.trackVisibilityStatuses { _, isVisible ->

                trackingTool.track(
                    ProfileUpdatePressed(
                        sectionName = ProfileTrackingSectionSubsection.VISIBILITY_SETTINGS_VISIBILITY,
                        interactionType = ProfileTrackingUpdateType.ADD,
                        trackingContext = routeArgs.trackingContext.buildWith(
                            trackingOriginAction = TrackingOriginAction(origin = ProfileTrackingActionOrigin.APPLY).toTrackingData(),
                        ),
                        optionSelected = visibilityLevel,
                        isVisible = isVisible,
                    ),
                )
            }
        }
    }

    private fun onLearnMorePressed() {
        trackLearnMorePressed()
        trackLearnMoreComponentPressed()

        launchSafely {
            // URL throws if the endpoint string is not a valid URL. In that case no OpenLearnMore
            // effect is sent, but both tracking events have already gone out.
            val googleDocUri = URL(getPrivacyEndpoint.execute(PrivacyLinkType.PROFILE_VISIBILITY_PRIVACY))

            navigate(
                VisibilityEffect.OpenLearnMore(
                    googleDocUri = googleDocUri,
                    title = R.string.profile_visibility_screen_title,
                    sourceForTracking = "profile_privacy",
                    urlDestinations = urlDestinations,
                ),
            )
        }
    }

    private fun trackLearnMorePressed() {
        trackingTool.track(
            event = ApplyProfileVisibilityLearnMorePressed(
                context = routeArgs.trackingContext.build(),
            ),
        )
    }

    private fun trackLearnMoreComponentPressed() {
        // Runs in its own coroutine, so it can be sent after the OpenLearnMore effect.
        launchSafely {
            val currentRegion = getAppLocale()
            trackingTool.track(
                ApplyProfileVisibilityLearnMoreComponentPressed(
                    context = routeArgs.trackingContext.build(),
                    languageTag = currentRegion.languageTag,
                    zoneId = ZoneMapper.toZoneId(currentRegion.country.seekZone),
                ),
            )
        }
    }
}
