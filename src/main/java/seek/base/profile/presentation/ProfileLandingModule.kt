/*
 * Builds the Koin module for the profile landing. It holds singletons for the front activity and
 * for shared prompts, routers and navigators, the use cases the landing reads, the landing view
 * model, and factories for each section's view model. Most section factories read caller
 * parameters by position with casts. Callers must pass parametersOf values in the exact order and
 * types each definition expects, because a mistake fails at runtime and not at compile time. The
 * landing view model and its deep-link handler share one TrackingContext, created for each view
 * model.
 */
package seek.base.profile.presentation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.insights2.AldaNiaWidgetTracker
import navigation.SettingsDestination
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import referencestracking.ReferencesTracker
import seek.base.auth.domain.model.AuthenticationState
import seek.base.auth.presentation.common.AuthenticationStateHelperMVVM
import seek.base.auth.presentation.common.SignInRegisterComposeHandler
import seek.base.auth.presentation.common.SignedOutAndStateViewModel
import seek.base.auth.presentation.common.SignedOutStateItemData
import seek.base.configuration.presentation.settings.SettingsActivity
import seek.base.core.presentation.navigation.CurrentActivity
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.dialog.UserPromptSharedViewModel
import seek.base.core.presentation.ui.mvvm.ResourceProvider
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.ontology.presentation.xml.OntologySuggestSharedViewModel
import seek.base.profile.domain.model.NextRole
import seek.base.profile.domain.model.aldania.AldaNia2
import seek.base.profile.domain.model.references.ReferenceCheck
import seek.base.profile.domain.model.resume.Resume
import seek.base.profile.domain.usecase.nextrole.GetNextRole
import seek.base.profile.domain.usecase.nudges.GetProfileLandingNudges
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.presentation.header.ProfileHeaderViewModel
import seek.base.profile.presentation.languages.LanguageNavigator
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.nextrole.xml.ProfileLandingNextRoleViewModel
import seek.base.profile.presentation.nudges.xml.ProfileLandingNudgesViewModel
import seek.base.profile.presentation.profileinsights.ProfileInsightsNavigator
import seek.base.profile.presentation.profileinsights.ProfileLandingProfileInsightsViewModel
import seek.base.profile.presentation.references.ReferencesNavigator
import seek.base.profile.presentation.references.xml.ProfileLandingReferencesViewModel
import seek.base.profile.presentation.resumes.ProfileLandingResumesViewModel
import seek.base.profile.presentation.resumes.xml.ResumeItemViewModel
import seek.base.profile.presentation.suggestions.xml.ProfileLandingSuggestionsViewModel
import seek.base.profile.presentation.suggestions.xml.SuggestionsSectionInput
import seek.base.profile.presentation.xml.ProfileDeeplinkHandler
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsNavigator
import seek.base.profile.presentation.xml.ProfileSectionsViewModel
import seek.base.profile.presentation.xml.ProfileStandardErrorViewModel
import seek.base.profile.presentation.xml.ProfileViewModel
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.careerhistory.xml.ProfileLandingCareerHistoryWrapperViewModel
import seek.base.profile.presentation.education.ProfileLandingEducationWrapperViewModel
import seek.base.profile.presentation.languages.ProfileLandingLanguagesViewModel
import seek.base.profile.presentation.licences.xml.ProfileLandingLicenceListViewModel
import seek.base.profile.presentation.personalsummary.xml.ProfileLandingCareerObjectivesViewModel
import seek.base.profile.presentation.skills.xml.ProfileLandingSkillsViewModel
import seek.base.profileshared.presentation.FlowOrigin
import suggestionstracking.SuggestionsTracker
import tracking.NudgeTracker

/**
 * The profile landing of the Profile tab: its view model and the view models of its header,
 * nudges and sections, the navigators they open screens with, and the prompts they share.
 */
fun profileLandingModule(): Module = module {
    // The XML screens' routers and prompts open their screens from the activity in front.
    single(createdAtStart = true) { CurrentActivity.also { it.follow(androidApplication()) } }
    // The activity is optional: with no Activity parameter, getOrNull gives null and the router is
    // built with null.
    factory { params -> SeekRouter(params.getOrNull<Activity>()) }
    // Uses a SeekRouter passed by the caller when there is one, otherwise one built with no
    // arguments; the two get() calls resolve the navigator's other dependencies.
    factory { params -> ProfileNavigator(params.getOrNull<SeekRouter>() ?: SeekRouter(), get(), get()) }
    // These navigators always get a fresh SeekRouter with no arguments and never one passed as a
    // parameter.
    factory { NextRoleNavigator(SeekRouter()) }
    factory { LanguageNavigator(SeekRouter(), get()) }
    factory { ProfileInsightsNavigator(SeekRouter()) }
    factory { ProfileLandingVerificationsNavigator() }
    // Singletons, so every screen that injects these shares one instance.
    single { UserPromptSharedViewModel() }
    single { OntologySuggestSharedViewModel() }
    single { AuthenticationStateHelperMVVM(get()) }
    factory<SettingsDestination> {
        SettingsDestination {
            // When no activity is in front, the destination returns without starting Settings.
            val activity = CurrentActivity.activity ?: return@SettingsDestination
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
    // Use cases the landing's view models take, each a factory whose dependency comes from the
    // graph.
    factory { GetProfileLandingNudges(get()) }
    factory { GetNextRole(get()) }
    factory { GetProfileVisibilityStatuses(get()) }
    factory { NudgeTracker(get()) }

    viewModel { params ->
        val route = params.getOrNull<ProfileDeeplinkRoute>()
        // Created once here so the view model and its deep-link handler report to the same
        // TrackingContext.
        val trackingContext = TrackingContext()
        ProfileViewModel(
            deeplinkRoute = route,
            deeplinkHandler = ProfileDeeplinkHandler(route, get(), get(), get(), get(), trackingContext),
            getProfileUseCase = get(),
            signInRegisterHandler = get<SignInRegisterComposeHandler>(),
            profileNavigator = get(),
            settingsDestination = get(),
            tracker = get(),
            refreshProfile = get(),
            trackingContext = trackingContext,
            authenticationStateHelperMVVM = get(),
            isFeatureToggleOn = get(),
            getAppLocale = get(),
            viewModelInjectorProvider = get(),
        )
    }
    // Both parameters are looked up by type, so the caller must pass a LiveData of ViewModelState
    // and a TrackingContext.
    factory { params -> ProfileHeaderViewModel(params.get<LiveData<ViewModelState>>(), params.get<TrackingContext>(), get()) }
    factory { ProfileLandingNudgesViewModel(get(), get(), get(), get()) }
    // Only the TrackingContext comes from the caller; the other five arguments are resolved from
    // the graph.
    factory { params -> ProfileSectionsViewModel(get(), get(), get(), get(), params.get<TrackingContext>(), get()) }
    // Parameters are read by position with casts: view state, authentication state, sign-in
    // handler, then signed-out item data. A value of the wrong class in any slot fails when the
    // view model is built.
    factory { params ->
        @Suppress("UNCHECKED_CAST")
        SignedOutAndStateViewModel(
            params.values[0] as MutableLiveData<ViewModelState>,
            params.values[1] as LiveData<AuthenticationState>,
            params.values[2] as SignInRegisterComposeHandler,
            params.values[3] as SignedOutStateItemData,
        )
    }
    // The first message may be null but the second may not; a null in the second position fails
    // the cast.
    viewModel { params -> ProfileStandardErrorViewModel(params.values[0] as StringOrRes?, params.values[1] as StringOrRes) }

    // The landing's sections, made with what ProfileSectionsViewModel hands them.
    factory { (input: SuggestionsSectionInput, profileNavigator: ProfileNavigator, nextRoleNavigator: NextRoleNavigator, languageNavigator: LanguageNavigator, trackingContext: TrackingContext) ->
        ProfileLandingSuggestionsViewModel(input, profileNavigator, nextRoleNavigator, languageNavigator, SuggestionsTracker(get(), trackingContext))
    }
    // Destructured parameters are matched by position: insights, resource provider, tracking
    // context, flow origin. The widget tracker is built here around that same tracking context.
    factory { (insights: AldaNia2, resourceProvider: ResourceProvider, trackingContext: TrackingContext, flowOrigin: FlowOrigin) ->
        ProfileLandingProfileInsightsViewModel(insights, resourceProvider, trackingContext, flowOrigin, get(), AldaNiaWidgetTracker(trackingContext, get()))
    }
    // at casts each positional parameter to whatever the constructor expects, so callers must pass
    // these three to five arguments in constructor order.
    factory { p -> ProfileLandingCareerObjectivesViewModel(p.at(0), p.at(1), p.at(2)) }
    factory { p -> ProfileLandingCareerHistoryWrapperViewModel(p.at(0), p.at(1), p.at(2), p.at(3), p.at(4)) }
    factory { p -> ProfileLandingEducationWrapperViewModel(p.at(0), p.at(1), p.at(2), p.at(3), p.at(4)) }
    factory { p -> ProfileLandingLicenceListViewModel(p.at(0), p.at(1), p.at(2), p.at(3), p.at(4)) }
    factory { p -> ProfileLandingSkillsViewModel(p.at(0), p.at(1), p.at(2), p.at(3)) }
    factory { p -> ProfileLandingLanguagesViewModel(p.at(0), p.at(1), p.at(2), p.at(3)) }
    // Only the resumes list comes from the caller; the six other arguments are resolved from the
    // graph.
    factory { (resumes: List<Resume>) ->
        ProfileLandingResumesViewModel(resumes, get(), get(), get(), get(), get(), get())
    }
    // The references navigator gets the id of the first reference check, or null when the list is
    // empty.
    factory { (profileNavigator: ProfileNavigator, trackingContext: TrackingContext, referenceChecks: List<ReferenceCheck>, isEmptyStateEnabled: Boolean) ->
        ProfileLandingReferencesViewModel(
            ReferencesNavigator(profileNavigator, referenceChecks.firstOrNull()?.id),
            ReferencesTracker(get(), trackingContext),
            referenceChecks,
            isEmptyStateEnabled,
        )
    }
    // Takes the NextRole to show; the two other arguments come from the graph.
    factory { (nextRole: NextRole) -> ProfileLandingNextRoleViewModel(nextRole, get(), get()) }
    // Five positional arguments, cast by at as for the section view models above.
    factory { p -> ResumeItemViewModel(p.at(0), p.at(1), p.at(2), p.at(3), p.at(4)) }
}

/**
 * The parameter at [index], of the type the definition needs (null where it was given null).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ParametersHolder.at(index: Int): T = values[index] as T
