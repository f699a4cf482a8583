/*
 * Builds the ordered list of profile landing sections and a matching list of title items. Each
 * section is a child view model created through one shared injector. setItems is the entry point:
 * it rebuilds through getListOfProfileSections only when there are no sections yet, or when the
 * insights, verifications or suggestions section no longer fits the new profile, and then posts
 * the list to sections. Every other section is always present except references, which depends on
 * two feature toggles and on whether any reference check holds references. refreshWrapperSections
 * and resetWrapperSections act on the career history and education wrappers in the current list,
 * and sectionLayouts tells the adapter which layout binds each section type.
 */
package seek.base.profile.presentation.xml

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass as MultiItemAdapter
import injection.with
import androidx.lifecycle.MutableLiveData
import org.koin.core.parameter.parametersOf as argumentsOf
import items.ProfileSectionItem
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.NextRole
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.aldania.AldaNia2
import seek.base.profile.domain.model.suggestions.Suggestion
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.domain.model.verifications.isEmpty
import seek.base.profile.presentation.BindingIds
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.careerhistory.xml.ProfileLandingCareerHistoryWrapperViewModel
import seek.base.profile.presentation.education.ProfileLandingEducationWrapperViewModel
import seek.base.profile.presentation.languages.LanguageNavigator
import seek.base.profile.presentation.languages.ProfileLandingLanguagesViewModel
import seek.base.profile.presentation.licences.xml.ProfileLandingLicenceListViewModel
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.nextrole.xml.ProfileLandingNextRoleViewModel
import seek.base.profile.presentation.personalsummary.xml.ProfileLandingCareerObjectivesViewModel
import seek.base.profile.presentation.profileinsights.ProfileLandingProfileInsightsViewModel
import seek.base.profile.presentation.references.xml.ProfileLandingReferencesViewModel
import seek.base.profile.presentation.resumes.ProfileLandingResumesViewModel
import seek.base.profile.presentation.skills.xml.ProfileLandingSkillsViewModel
import seek.base.profile.presentation.suggestions.xml.ProfileLandingSuggestionsViewModel
import seek.base.profile.presentation.suggestions.xml.SuggestionsSectionInput
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsViewModel
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The navigators, tracking context and injector provider are not used here directly; they are
 * handed on as constructor arguments to the child section view models, and isFeatureToggleOn only
 * gates the references section.
 */
internal class ProfileSectionsViewModel(
    private val profileNavigator: ProfileNavigator,
    private val nextRoleNavigator: NextRoleNavigator,
    private val languageNavigator: LanguageNavigator,
    private val viewModelInjectorProvider: ViewModelInjectorProvider,
    private val trackingContext: TrackingContext,
    private val isFeatureToggleOn: IsFeatureToggleOn
) : BaseViewModel() {

    /**
     * Injector bound to this view model's coroutineScope; every section view model is created
     * through it, and several also take its resourceProvider as an argument.
     */
    val viewModelInjector = viewModelInjectorProvider.provideInjector().with(coroutineScope)

    /**
     * Stays null until the first setItems posts a list; a null or empty value forces a full
     * rebuild in shouldRefreshItems.
     */
    val sections = MutableLiveData<List<ProfileLandingContract>>()
    /**
     * Starts as an empty list rather than null, and is replaced inside getListOfProfileSections
     * with one title per section, in section order.
     */
    val sectionItems = MutableLiveData<List<ProfileSectionItem>>().apply { value = emptyList() }

    private fun hasSuggestions(suggestions: List<Suggestion>) = suggestions.isNotEmpty()

    /**
     * Adds sections in display order: suggestions, insights, verifications, career objectives,
     * career history, education, licences, skills, languages, resumes, references and next role.
     * Only the first three and references are conditional, so a profile with none of them yields
     * eight sections.
     */
    private suspend fun getListOfProfileSections(profile: Profile): List<ProfileLandingContract> {
        val list = mutableListOf<ProfileLandingContract>()

        // Suggestions get the whole profile wrapped in a SuggestionsSectionInput, plus all three
        // navigators, and are added without any init call.
        if (hasSuggestions(profile.suggestions)) {
            list.add(
                viewModelInjector.createViewModel(ProfileLandingSuggestionsViewModel::class, null) {
                    argumentsOf(
                        SuggestionsSectionInput(
                            profile
                        ),
                        profileNavigator,
                        nextRoleNavigator,
                        languageNavigator,
                        trackingContext
                    )
                }
            )
        }

        // The same hasInsights test is reused by matchesInsightsSection, so the build rule and the
        // rebuild check cannot disagree.
        if (hasInsights(profile.insights2)) {
            list.add(
                viewModelInjector.createViewModel(ProfileLandingProfileInsightsViewModel::class, null) {
                    argumentsOf(
                        profile.insights2,
                        viewModelInjector.resourceProvider,
                        trackingContext,
                        FlowOrigin.PROFILE
                    )
                }
            )
        }

        // A null or empty VerificationsData leaves this section out; the same test drives
        // matchesVerificationsSection.
        if (hasVerifications(profile.verifications)) {
            list.add(
                viewModelInjector.createViewModel(ProfileLandingVerificationsViewModel::class, null) {
                    argumentsOf(
                        profile.verifications,
                        viewModelInjector.resourceProvider,
                        trackingContext
                    )
                }
            )
        }

        // From here each section is created, configured by its own call (init, initAsEditable or
        // refresh) and only then added to the list.
        viewModelInjector.createViewModel(ProfileLandingCareerObjectivesViewModel::class, null) {
            argumentsOf(
                profile.careerObjectives,
                viewModelInjector.resourceProvider,
                trackingContext
            )
        }.apply {
            init()
            list.add(this)
        }

        viewModelInjector.createViewModel(ProfileLandingCareerHistoryWrapperViewModel::class, null) {
            argumentsOf(
                profile.confirmedRoles,
                profile.unconfirmedRoles,
                profileNavigator,
                viewModelInjectorProvider,
                trackingContext
            )
        }.apply {
            // Career history is the one section that is set up through initAsEditable instead of
            // init.
            initAsEditable()
            list.add(this)
        }

        viewModelInjector.createViewModel(ProfileLandingEducationWrapperViewModel::class, null) {
            argumentsOf(
                profile.confirmedQualifications,
                profile.unconfirmedQualifications,
                profileNavigator,
                viewModelInjectorProvider,
                trackingContext
            )
        }.apply {
            init()
            list.add(this)
        }

        viewModelInjector.createViewModel(ProfileLandingLicenceListViewModel::class, null) {
            argumentsOf(
                profile.licences,
                profileNavigator,
                trackingContext,
                viewModelInjectorProvider,
                FlowOrigin.PROFILE
            )
        }.apply {
            init()
            list.add(this)
        }

        viewModelInjector.createViewModel(ProfileLandingSkillsViewModel::class, null) {
            argumentsOf(
                profile.skills,
                profileNavigator,
                trackingContext,
                FlowOrigin.PROFILE
            )
        }.apply {
            init()
            list.add(this)
        }

        viewModelInjector.createViewModel(ProfileLandingLanguagesViewModel::class, null) {
            argumentsOf(
                profile.languageProficiencies,
                viewModelInjector.resourceProvider,
                trackingContext,
                viewModelInjectorProvider
            )
        }.apply {
            init()
            list.add(this)
        }

        viewModelInjector.createViewModel(ProfileLandingResumesViewModel::class, null) {
            argumentsOf(profile.resumes, viewModelInjector.resourceProvider)
        }.apply {
            // Resumes and next role are set up with refresh() rather than init().
            refresh()
            list.add(this)
        }

        // Example: with the section toggle on, the empty-state toggle off and one check with two
        // references, hasReferences is true and the section is added with false. With no
        // references at all, it is added only when the empty-state toggle is on. With the section
        // toggle off, nothing is added.
        if (isFeatureToggleOn("profileReferencesSection")) {
            val hasReferences = profile.referenceChecks.any { it.references.isNotEmpty() }
            val isReferencesEmptyStateEnabled =
                isFeatureToggleOn("profileReferencesEmptyState")
            if (hasReferences || isReferencesEmptyStateEnabled) {
                list.add(
                    viewModelInjector.createViewModel(ProfileLandingReferencesViewModel::class, null) {
                        argumentsOf(
                            profileNavigator,
                            trackingContext,
                            profile.referenceChecks,
                            isReferencesEmptyStateEnabled
                        )
                    }
                )
            }
        }

        // NextRole is assembled from seven separate profile fields rather than passed the profile
        // itself.
        viewModelInjector.createViewModel(ProfileLandingNextRoleViewModel::class, null) {
            argumentsOf(
                NextRole(
                    profile.availability,
                    profile.workTypes,
                    profile.preferredClassification,
                    profile.preferredLocations,
                    profile.rightsToWork,
                    profile.salaryPreferences,
                    profile.approachable
                ),
                viewModelInjector.resourceProvider
            )
        }.apply {
            refresh()
            list.add(this)
        }

        // Written synchronously here, while sections is only posted by setItems after this
        // returns. The titles therefore follow the list's order, including any optional sections
        // that were skipped.
        sectionItems.value = list.map {
            ProfileSectionItem(
                StringResource(it.titleRes)
            )
        }

        return list
    }

    /**
     * Returns true when the presence of an insights section disagrees with the data, which is the
     * trigger for a rebuild. Example: the list holds an insights view model, but viewCount and
     * searchImpressionCount are both 0, so hasInsights is false, containsInsightsSection is true,
     * and the result is true.
     */
    private fun List<ProfileLandingContract>.matchesInsightsSection(
        aldaNia: AldaNia2?
    ): Boolean {
        val hasInsights = hasInsights(aldaNia)

        val containsInsightsSection = any { it is ProfileLandingProfileInsightsViewModel }

        // If the precondition that there should be an insights section and there isn't one or that
        // there should not be an insights section but there is an insights section; the models no longer match
        return (hasInsights && !containsInsightsSection) || (!hasInsights && containsInsightsSection)
    }

    /**
     * Returns true on disagreement. Example: the profile now has one suggestion, but the list has
     * no suggestions view model, so the result is true.
     */
    private fun List<ProfileLandingContract>.matchesSuggestionsSection(
        suggestions: List<Suggestion>
    ): Boolean {
        val hasSuggestions = hasSuggestions(suggestions)

        val containsSuggestionsSection = any { it is ProfileLandingSuggestionsViewModel }

        // If the precondition that there should be a suggestions section and there isn't one or that
        // there should not be a suggestions section but there is a suggestions section; the models no longer match
        return (hasSuggestions && !containsSuggestionsSection) || (!hasSuggestions && containsSuggestionsSection)
    }

    /**
     * A null count is treated as 0. Example: viewCount null and searchImpressionCount 3 gives
     * true; both null, or a null aldaNia, gives false.
     */
    private fun hasInsights(aldaNia: AldaNia2?): Boolean {
        var hasInsights = false
        if (aldaNia != null) {
            if ((aldaNia.viewCount ?: 0) > 0 ||
                (aldaNia.searchImpressionCount ?: 0) > 0
            ) {
                hasInsights = true
            }
        }
        return hasInsights
    }

    /**
     * A null verificationsData short-circuits to false before isEmpty is called.
     */
    fun hasVerifications(verificationsData: VerificationsData?) = verificationsData != null && !verificationsData.isEmpty()

    /**
     * Returns true, meaning a rebuild is needed, only when the presence of a verifications section
     * disagrees with hasVerifications.
     */
    fun List<ProfileLandingContract>.matchesVerificationsSection(
        verificationsData: VerificationsData?
    ): Boolean {
        val hasVerifications = hasVerifications(verificationsData)

        val containsVerificationsSection =
            any { it is ProfileLandingVerificationsViewModel }

        // If the precondition that there should be a verifications section and there isn't one or that
        // there should not be a verifications section but there is a verifications section; the models no longer match
        return (hasVerifications && !containsVerificationsSection) || (!hasVerifications && containsVerificationsSection)
    }

    /**
     * Only the career history and education wrappers are touched. If sections has not been posted
     * yet, the safe calls make this do nothing.
     */
    fun refreshWrapperSections() {
        sections.value?.filterIsInstance<ProfileLandingCareerHistoryWrapperViewModel>()?.forEach {
            it.refreshData()
        }
        sections.value?.filterIsInstance<ProfileLandingEducationWrapperViewModel>()?.forEach {
            it.refreshData()
        }
    }

    /**
     * Mirrors refreshWrapperSections but calls reset on the same two wrapper types; it does
     * nothing while sections is null.
     */
    fun resetWrapperSections() {
        sections.value?.filterIsInstance<ProfileLandingCareerHistoryWrapperViewModel>()?.forEach {
            it.reset()
        }
        sections.value?.filterIsInstance<ProfileLandingEducationWrapperViewModel>()?.forEach {
            it.reset()
        }
    }

    /**
     * Suspends because the section builder creates view models through suspending calls. When
     * shouldRefreshItems is false, nothing is built or posted, and the existing section view
     * models stay in place.
     */
    suspend fun setItems(profile: Profile) {
        if (sections.value.shouldRefreshItems(profile)) {
            sections.postValue(getListOfProfileSections(profile))
        }
    }

    // Rebuild when there are no sections yet or an optional section's presence no longer fits the profile
    fun List<ProfileLandingContract>?.shouldRefreshItems(
        profile: Profile
    ): Boolean = this == null ||
        isEmpty() ||
        matchesInsightsSection(profile.insights2) ||
        matchesVerificationsSection(profile.verifications) ||
        matchesSuggestionsSection(profile.suggestions)

    /**
     * Maps each section view model class to its layout, bound through the viewModel binding id.
     * Every one of the twelve types that getListOfProfileSections can add has an entry here.
     */
    val sectionLayouts: MultiItemAdapter<ProfileLandingContract> = MultiItemAdapter<ProfileLandingContract>()
        .map(ProfileLandingSuggestionsViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_suggestions)
        .map(ProfileLandingProfileInsightsViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_profile_insights)
        .map(ProfileLandingVerificationsViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_verifications)
        .map(ProfileLandingCareerObjectivesViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_career_objectives)
        .map(ProfileLandingCareerHistoryWrapperViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_career_history)
        .map(ProfileLandingEducationWrapperViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_education)
        .map(ProfileLandingLicenceListViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_licences)
        .map(ProfileLandingSkillsViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_skills)
        .map(ProfileLandingLanguagesViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_languages)
        .map(ProfileLandingResumesViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_resumes)
        .map(ProfileLandingReferencesViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_references)
        .map(ProfileLandingNextRoleViewModel::class.java, BindingIds.viewModel, R.layout.profile_section_next_role)
}
