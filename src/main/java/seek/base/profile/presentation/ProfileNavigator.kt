/*
 * Turns profile-screen requests into router calls. Each method either starts an activity with an
 * extras bundle from that activity's own factory, or builds a dialog and hands it to the router or
 * to the inherited dialog helpers. Several screens have two implementations, and a feature toggle
 * picks one per call; those methods either are suspend or accept an optional coroutine scope.
 * Prompt dialogs follow a fixed order: the shared DialogOwner starts observing an event id, then
 * the dialog is shown, so the user's answer goes back to that owner and not to this class. A
 * TrackingContext goes into the extras of every activity started here.
 */
package seek.base.profile.presentation

import androidx.annotation.StringRes
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.R as StringR
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.tracking.control.ClickEventBuilder
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder
import seek.base.core.presentation.ui.dialog.DialogNavigator
import seek.base.core.presentation.ui.dialog.DialogOwner
import seek.base.core.presentation.ui.dialog.UserPromptDialogFragment
import seek.base.core.presentation.ui.dialog.observeUserPrompt
import seek.base.profile.domain.model.CareerObjectives
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.references.Reference
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleActivity
import seek.base.profile.presentation.careerhistory.xml.CareerHistoryActivity
import seek.base.profile.presentation.careerhistory.xml.CareerHistoryListActivity
import seek.base.profile.presentation.education.EducationActivity
import seek.base.profile.presentation.education.xml.list.EducationListActivity
import seek.base.profile.presentation.licences.LicenceActivity
import seek.base.profile.presentation.licences.xml.LicenceListActivity
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.xml.ProfileStandardErrorDialog
import seek.base.profile.presentation.nextrole.righttowork.NextRoleRightToWorkActivity
import seek.base.profile.presentation.personaldetails.PersonalDetailsActivity
import seek.base.profile.presentation.personaldetails.PersonalDetailsConfiguration
import seek.base.profile.presentation.personalsummary.PersonalSummaryActivity
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityActivity
import seek.base.profile.presentation.references.ReferenceNavigation
import seek.base.profile.presentation.references.addreference.AddReferenceDialog
import seek.base.profile.presentation.references.details.ReferenceDetailsActivity
import seek.base.profile.presentation.references.list.ReferencesListActivity
import seek.base.profile.presentation.references.list.createBundle
import seek.base.profile.presentation.resumes.ProfileLandingUploadLimitReachedDialog
import seek.base.profile.presentation.resumes.ResumesActivity
import seek.base.profile.presentation.resumes.xml.ResumeDeleteConfirmationDialog
import seek.base.profile.presentation.resumes.xml.ResumeNavigation
import seek.base.profile.presentation.resumes.xml.ResumeSensitiveInformationBottomSheetFragment
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsActivity
import seek.base.profile.presentation.skills.xml.SkillsActivity
import seek.base.profile.presentation.util.NavigationAction
import seek.base.profile.presentation.util.navigateWithFeatureToggle
import seek.base.profile.presentation.verifications.tracking.PVerifyCertsyDialogPressed
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.core.presentation.tracking.TrackingContext
import profileorigin.ProfileOriginTracking

/**
 * Holds no state of its own beyond three collaborators. The router does all activity, URL and
 * dialog work, the toggle use case picks between screen versions, and the next-role navigator owns
 * the next-role and location flows. The overrides below satisfy the resume and reference
 * navigation contracts, so screens in those areas can drive navigation through this one object.
 */
class ProfileNavigator(
    private val router: SeekRouter,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val nextRoleNavigator: NextRoleNavigator,
) : DialogNavigator(router), ResumeNavigation, ReferenceNavigation {

    fun goBack() {
        router.navigateBack()
    }

    /**
     * A public entry point that ends in the same dismiss() call as dismissDialog below.
     */
    fun closeDialog() {
        dismissDialog()
    }

    fun openUrl(url: URL) {
        router.openUrl(url)
    }

    /**
     * Error dialogs requested through the navigation interfaces are routed to the profile's
     * standard error dialog, so both paths show the same dialog.
     */
    override fun showErrorDialog(
        title: StringOrRes,
        message: StringOrRes,
    ) {
        showStandardError(title, message)
    }

    fun showStandardError(title: StringOrRes, message: StringOrRes) {
        // Goes through the inherited showDialog, not router.showDialog as most dialogs in this
        // class do.
        showDialog(ProfileStandardErrorDialog.newInstance(title, message))
    }

    fun showPersonalSummary(
        careerObjectives: CareerObjectives?,
        trackingContext: TrackingContext = TrackingContext().withFeatureData(
            ProfileOriginTracking(ProfileTrackingActionOrigin.PROFILE).toMap()
        )
    ) {
        // A missing objectives object and a missing statement are treated alike. For example, null
        // objectives, or objectives whose personalStatement is null, both give "" here, so the
        // screen always receives a non-null string.
        val personalSummary = careerObjectives?.personalStatement ?: ""

        router.navigateTo(
            PersonalSummaryActivity::class.java,
            extras = PersonalSummaryActivity.createBundle(
                personalSummary = personalSummary,
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Delegates entirely, so how the next-role screen is chosen lives in NextRoleNavigator.
     */
    fun showNextRole(trackingContext: TrackingContext) {
        nextRoleNavigator.showNextRole(
            trackingContext = trackingContext,
        )
    }

    suspend fun showProfileVisibilityScreen(trackingContext: TrackingContext) {
        // Two activities share the simple name ProfileVisibilityActivity. The toggle-on branch
        // uses the imported one, which builds its extras with buildArguments. The toggle-off
        // branch names the other by its full package and uses createBundle. Swapping the imports
        // would silently swap the screens.
        if (isFeatureToggleOn("profileVisibilityRemoveShareProfile")) {
            router.navigateTo(
                ProfileVisibilityActivity::class.java,
                extras = ProfileVisibilityActivity.buildArguments(
                    trackingContext = trackingContext
                )
            )
        } else {
            router.navigateTo(
                seek.base.profile.presentation.profilevisibility.ProfileVisibilityActivity::class.java,
                extras = seek.base.profile.presentation.profilevisibility.ProfileVisibilityActivity.createBundle(
                    trackingContext = trackingContext
                )
            )
        }
    }

    suspend fun showEducationScreen(
        qualificationId: String?,
        qualificationType: QualificationType,
        trackingContext: TrackingContext,
        flowOrigin: FlowOrigin,
    ) {
        router.navigateTo(
            EducationActivity::class.java,
            extras = EducationActivity.createBundle(qualificationId, qualificationType, trackingContext, flowOrigin)
        )
    }

    /**
     * Part of the reference navigation contract. The list screen is keyed by the reference check
     * id, not by a single reference.
     */
    override fun showReferencesList(referenceCheckId: String, flowOrigin: FlowOrigin, trackingContext: TrackingContext) {
        router.navigateTo(
            ReferencesListActivity::class.java,
            extras = ReferencesListActivity.createBundle(referenceCheckId, flowOrigin, trackingContext)
        )
    }

    /**
     * The default context marks the profile as the action origin, so callers outside the profile
     * must pass their own context to be tracked correctly.
     */
    fun showResumes(
        trackingContext: TrackingContext = TrackingContext().withFeatureData(
            ProfileOriginTracking(ProfileTrackingActionOrigin.PROFILE).toMap()
        )
    ) {
        router.navigateTo(
            ResumesActivity::class.java,
            extras = ResumesActivity.createBundle(trackingContext)
        )
    }

    /**
     * The limit is passed on only for the dialog to display. No resume count is checked here, so
     * callers decide when the limit has been reached.
     */
    fun showResumeLimitReachedDialog(maximumNumberOfResumes: Int) {
        showDialog(ProfileLandingUploadLimitReachedDialog.newInstance(maximumNumberOfResumes))
    }

    override fun showResumeSensitiveInformation(isResumeDefault: Boolean) {
        // The tracking context is built here, not passed in, so this sheet is always tracked with
        // the profile section as its current page, whoever opens it.
        val trackingContext = TrackingContext().withFeatureData(
            mapOf("currentPage" to ProfileTrackingSectionSubsection.PROFILE.section.value)
        )
        val dialog = ResumeSensitiveInformationBottomSheetFragment.newInstance(trackingContext)
        // Adding a pair to the map returns a new map with that key replaced or added. For example,
        // featureData {currentPage: P} becomes {currentPage: P, isResumeDefault: true} when the
        // resume is the default.
        dialog.setTrackingParams(trackingContext.featureData + ("isResumeDefault" to isResumeDefault))
        router.showDialog(dialog)
    }

    fun showNextRoleRightToWork(trackingContext: TrackingContext) {
        // The bundle is passed positionally as the extras argument, the same slot the other calls
        // fill by name.
        router.navigateTo(
            NextRoleRightToWorkActivity::class.java,
            NextRoleRightToWorkActivity.createBundle(trackingContext)
        )
    }

    override fun showDeleteResumeConfirmation(
        resumeId: String,
        isDefault: Boolean,
        nextDefaultResumeName: String?,
        hasResumeSensitivePersonalInfo: Boolean,
    ) {
        // isProfileResume is fixed to true because every deletion requested through this navigator
        // comes from the profile. nextDefaultResumeName may be null when no other resume would
        // take over as default.
        val dialog = ResumeDeleteConfirmationDialog.newInstance(
            resumeId = resumeId,
            isDefault = isDefault,
            nextDefaultResumeName = nextDefaultResumeName,
            isProfileResume = true
        )
        // The sensitive-information flag goes only into tracking parameters and is not passed to
        // the dialog's content.
        dialog.setTrackingParams(
            mapOf("resumeHasSensitivePersonalInfo" to hasResumeSensitivePersonalInfo)
        )
        showDialog(dialog)
    }

    suspend fun showSkillsScreen(trackingContext: TrackingContext, flowOrigin: FlowOrigin) {
        // Compose screen when the toggle is on, XML screen otherwise
        if(isFeatureToggleOn("profileComposeSkills")){
            router.navigateTo(
                ProfileSkillsActivity::class.java,
                extras = ProfileSkillsActivity.createBundle(trackingContext, flowOrigin)
            )
        } else {
            router.navigateTo(
                SkillsActivity::class.java,
                extras = SkillsActivity.createBundle(trackingContext, flowOrigin)
            )
        }
    }

    /**
     * Shown straight through the router, unlike the standard error and resume dialogs, which use
     * the inherited showDialog.
     */
    override fun showAddReference(trackingContext: TrackingContext) {
        router.showDialog(AddReferenceDialog.newInstance(trackingContext))
    }

    override fun showReferenceDetails(reference: Reference, trackingContext: TrackingContext) {
        router.navigateTo(
            ReferenceDetailsActivity::class.java,
            extras = ReferenceDetailsActivity.createBundle(reference, trackingContext)
        )
    }

    /**
     * Overrides the interface or base dismissal by calling dismiss().
     */
    override fun dismissDialog() {
        dismiss()
    }

    fun showDiscardChangesDialog(userPromptSharedViewModel: DialogOwner, userPromptEventId: String) {
        // Registration comes before the dialog is created and shown, so the owner is already
        // listening for this event id by the time the user can answer.
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)

        val dialog = UserPromptDialogFragment.create(
            title = StringResource(R.string.dialog_title_discard_changes),
            message = StringResource(R.string.dialog_message_are_you_sure_you_want_to_leave_without_saving),
            positiveButtonText = StringResource(StringR.string.btn_discard),
            negativeButtonText = StringResource(StringR.string.btn_cancel)
        )

        router.showDialog(dialog)
    }

    fun showEducationList(trackingContext: TrackingContext, flowOrigin: FlowOrigin) {
        // Only one list screen exists here, with no toggle check, unlike the single-item education
        // screen.
        val onNavigation = EducationListActivity.createBundle(trackingContext, flowOrigin)

        router.navigateTo(
            EducationListActivity::class.java,
            extras = onNavigation
        )
    }

    fun showEducationDeleteDialog(
        userPromptSharedViewModel: DialogOwner,
        userPromptEventId: String,
        deleteConfirmedEventBuilder: ClickEventBuilder
    ) {
        // The click event builder is attached only to the positive button, so tracking records a
        // confirmed delete but not a cancel.
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)

        val dialog = UserPromptDialogFragment.create(
            title = StringResource(R.string.profile_education_delete_dialog_title),
            message = StringResource(R.string.profile_education_delete_dialog_message),
            positiveButtonText = StringResource(StringR.string.btn_delete),
            negativeButtonText = StringResource(StringR.string.btn_cancel),
            positiveButtonClickEventBuilder = deleteConfirmedEventBuilder
        )

        router.showDialog(dialog)
    }

    fun showTaltaTiaList(trackingContext: TrackingContext, flowOrigin: FlowOrigin) {
        // The list always opens the XML list activity. The single-role screen below is the one
        // that is toggled.
        val onNavigation = CareerHistoryListActivity.createBundle(trackingContext, flowOrigin)

        router.navigateTo(
            CareerHistoryListActivity::class.java,
            extras = onNavigation
        )
    }

    suspend fun showTaltaTiaScreen(
        roleId: String?,
        roleType: RoleType,
        trackingContext: TrackingContext,
        flowOrigin: FlowOrigin,
    ) {
        // Both branches pass the same request code, so whoever handles the returned result sees
        // one code no matter which screen the "profileComposeTaltaTia" toggle picked. Keep
        // the two values identical if either one changes.
        if(isFeatureToggleOn("profileComposeTaltaTia")) {
            router.navigateTo(
                CareerHistoryRoleActivity::class.java,
                extras = CareerHistoryRoleActivity.createBundle(roleId, roleType, trackingContext, flowOrigin),
                requestCode = 54484
            )
        } else {
            router.navigateTo(
                CareerHistoryActivity::class.java,
                extras = CareerHistoryActivity.createBundle(roleId, roleType, trackingContext, flowOrigin),
                requestCode = 54484
            )
        }
    }

    /**
     * Same shape as the education delete dialog: observe first, then show a delete or cancel
     * prompt whose positive button carries the caller's click event builder.
     */
    fun showTaltaTiaDeleteDialog(
        userPromptSharedViewModel: DialogOwner,
        userPromptEventId: String,
        deleteConfirmedEventBuilder: ClickEventBuilder
    ) {
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)
        val dialog = UserPromptDialogFragment.create(
            title = StringResource(R.string.profile_career_history_delete_role_dialog_title),
            message = StringResource(R.string.profile_career_history_delete_role_dialog_message),
            positiveButtonText = StringResource(StringR.string.btn_delete),
            negativeButtonText = StringResource(StringR.string.btn_cancel),
            positiveButtonClickEventBuilder = deleteConfirmedEventBuilder
        )
        router.showDialog(dialog)
    }

    /**
     * The caller can replace the message resource, but the title and positive button texts stay
     * fixed. All three are parameterized with the same single name resource, so that name must fit
     * each format string's one placeholder.
     */
    suspend fun showUnshareDialog(
        userPromptSharedViewModel: DialogOwner,
        userPromptEventId: String,
        @StringRes messageStringRes: Int = R.string.profile_unshare_dialog_message,
    ) {
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)

        val dialog = UserPromptDialogFragment.create(
            title = ParameterizedStringResource(
                R.string.profile_unshare_dialog_title,
                listOf(StringResource(R.string.seek_pass_name))
            ),
            message = ParameterizedStringResource(
                messageStringRes,
                listOf(StringResource(R.string.seek_pass_name))
            ),
            positiveButtonText = ParameterizedStringResource(
                R.string.profile_go_to_certsy,
                listOf(StringResource(R.string.seek_pass_name))
            ),
            negativeButtonText = StringResource(StringR.string.btn_cancel)
        )

        router.showDialog(dialog)
    }

    fun showDeleteVerificationDialog(
        userPromptSharedViewModel: DialogOwner,
        userPromptEventId: String,
    ) {
        // Unlike the other delete prompts, this one takes no click event builder, so neither
        // button records a click event here.
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)

        val dialog = UserPromptDialogFragment.create(
            title = StringResource(R.string.profile_delete_verification_dialog_title),
            message = StringResource(R.string.profile_delete_verify_dialog_message),
            positiveButtonText = StringResource(StringR.string.btn_delete),
            negativeButtonText = StringResource(StringR.string.btn_cancel)
        )

        router.showDialog(dialog)
    }

    fun showLeavingAppForSeekPassDialog(
        userPromptSharedViewModel: DialogOwner,
        userPromptEventId: String,
        displayEventBuilder: DisplayEventBuilder,
        certsyType: String?,
        trackingContext: TrackingContext,
    ) {
        // The caller supplies the display event builder. The two click builders are built here
        // from the nullable type string and the tracking context.
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)

        val dialog = UserPromptDialogFragment.create(
            title = ParameterizedStringResource(
                R.string.leaving_app_for_seek_pass,
                listOf(StringResource(R.string.seek_pass_name))
            ),
            message = ParameterizedStringResource(
                R.string.leaving_app_for_seek_pass_dialog_description,
                listOf(StringResource(R.string.seek_pass_name))
            ),
            positiveButtonText = StringResource(StringR.string.btn_continue),
            negativeButtonText = StringResource(StringR.string.btn_cancel),
            displayEventBuilder = displayEventBuilder,
            positiveButtonClickEventBuilder = object : ClickEventBuilder {
                override fun buildEvents() = listOf(
                    PVerifyCertsyDialogPressed(
                        certsyType = certsyType,
                        trackingContext = trackingContext,
                        label = "continue"
                    )
                )
            },
            negativeButtonClickEventBuilder = object : ClickEventBuilder {
                override fun buildEvents() = listOf(
                    PVerifyCertsyDialogPressed(
                        certsyType = certsyType,
                        trackingContext = trackingContext,
                        label = "cancel"
                    )
                )
            }
        )

        router.showDialog(dialog)
    }

    fun showLicence(
        licenceId: String?,
        trackingContext: TrackingContext,
        flowOrigin: FlowOrigin = FlowOrigin.PROFILE,
        coroutineScope: CoroutineScope? = null
    ) {
        // Both NavigationAction values, and so both bundles, are built before the toggle named
        // "profileComposeLicences" is checked. The two actions use the same request code as the
        // role screen, so a result handler cannot tell a licence result from a role result by the
        // code alone. A null licenceId is passed through to both bundles unchanged.
        router.navigateWithFeatureToggle(
            featureToggle = isFeatureToggleOn,
            featureName = "profileComposeLicences",
            featureOnAction = NavigationAction(
                LicenceActivity::class.java,
                extras = LicenceActivity.createBundle(licenceId, trackingContext, flowOrigin),
                requestCode = 54484
            ),
            featureOffAction = NavigationAction(
                seek.base.profile.presentation.licences.xml.LicenceActivity::class.java,
                extras = seek.base.profile.presentation.licences.xml.LicenceActivity.createBundle(licenceId, trackingContext, flowOrigin),
                requestCode = 54484
            ),
            coroutineScope = coroutineScope
        )
    }

    fun showLicenceList(trackingContext: TrackingContext, flowOrigin: FlowOrigin) {
        // No toggle applies here: the list always opens the XML activity, while a single licence
        // may open either version.
        router.navigateTo(
            LicenceListActivity::class.java,
            extras = LicenceListActivity.createBundle(trackingContext, flowOrigin)
        )
    }

    /**
     * Asks before leaving the app for the public profile's page; the answer comes back to
     * [userPromptSharedViewModel] under [userPromptEventId].
     */
    fun showLeaveAppDialog(userPromptSharedViewModel: DialogOwner, userPromptEventId: String) {
        // Observe before show, as in the other prompts. Leaving the app after a positive answer is
        // left to the owner, since this method opens no URL itself.
        userPromptSharedViewModel.observeUserPrompt(userPromptEventId)
        val dialog = UserPromptDialogFragment.create(
            title = StringResource(R.string.profile_leave_app_dialog_title),
            message = StringResource(R.string.profile_leave_app_dialog_message),
            positiveButtonText = StringResource(StringR.string.btn_continue),
            negativeButtonText = StringResource(StringR.string.btn_cancel),
        )
        router.showDialog(dialog)
    }

    /**
     * The preferred locations of the next role.
     */
    fun showPreferredLocations(trackingContext: TrackingContext) {
        // Delegates to the next-role navigator, which owns the location screens.
        nextRoleNavigator.navigateToLocations(trackingContext)
    }

    /**
     * When no configuration is given, a default PersonalDetailsConfiguration built with no
     * arguments is used. The factory takes the configuration before the tracking context, the
     * reverse of most bundles here.
     */
    fun showPersonalDetails(
        trackingContext: TrackingContext,
        personalDetailsConfiguration: PersonalDetailsConfiguration = PersonalDetailsConfiguration()
    ) {
        router.navigateTo(
            PersonalDetailsActivity::class.java,
            extras = PersonalDetailsActivity.createBundle(personalDetailsConfiguration, trackingContext)
        )
    }
}
