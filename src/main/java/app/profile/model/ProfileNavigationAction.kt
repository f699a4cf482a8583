/*
 * Each variant of this sealed set turns one profile request into an explicit Intent for a single
 * editing Activity and starts it from the NavController's context. Every navigate follows the same
 * path: it asks the target Activity's companion factory for a Bundle built from the held
 * TrackingContext, adds that Bundle to the Intent, then calls startActivityWithOptions. The
 * variants share no state and hold only their constructor arguments, so data-class equality
 * compares those arguments. Three variants can be built with no arguments because their
 * TrackingContext has a profile-origin default.
 */
package app.profile.model

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import tracking.TrackingOriginAction
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleActivity
import seek.base.profile.presentation.education.EducationActivity
import seek.base.profile.presentation.languages.LanguagesActivity
import seek.base.profile.presentation.licences.LicenceActivity
import seek.base.profile.presentation.nextrole.availability.AvailabilityActivity
import seek.base.profile.presentation.nextrole.classification.NextRoleClassificationActivity
import seek.base.profile.presentation.nextrole.righttowork.NextRoleRightToWorkActivity
import seek.base.profile.presentation.nextrole.salary.NextRoleSalaryActivity
import seek.base.profile.presentation.nextrole.worktype.WorkTypeActivity
import seek.base.profile.presentation.personaldetails.PersonalDetailsActivity
import seek.base.profile.presentation.personaldetails.PersonalDetailsConfiguration
import seek.base.profile.presentation.personalsummary.PersonalSummaryActivity
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityActivity
import seek.base.profile.presentation.resumes.ResumesActivity
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsActivity
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin

/**
 * Being sealed and internal, every navigation target the profile screen can request is listed
 * here, so a when over this type needs no else branch inside the module.
 */
internal sealed class ProfileNavigationAction : NavigationAction {
  data class OpenAvailability(

    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    /**
     * navigate is the only member each variant overrides, and it reads nothing but the constructor
     * values and the given NavController.
     */
    override fun navigate(navController: NavController) {
      val args = AvailabilityActivity.buildArguments(trackingContext)
      val intent = Intent(navController.context, AvailabilityActivity::class.java).apply {
        // Bundle results may be nullable; when one returns null, the Intent carries no extras at
        // all and the Activity is started anyway.
        args?.let { putExtras(it) }
      }
      // Every variant passes null for the options argument, so launches differ only in their
      // Intent extras and, for two variants, the flags.
      navController.startActivityWithOptions(intent, null)
    }
  }

  /**
   * Only the TrackingContext is supplied from outside; the configuration bundled for the details
   * screen is built inside navigate.
   */
  data class OpenPersonalDetails(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // A freshly constructed PersonalDetailsConfiguration is bundled on every call, so no existing
      // details travel from this screen.
      val args = PersonalDetailsActivity.createBundle(PersonalDetailsConfiguration(), trackingContext)
      val intent = Intent(navController.context, PersonalDetailsActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenEducation(
    private val qualificationType: QualificationType,
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // FlowOrigin.PROFILE is passed here and in the Licence, career-history role and Skills
      // variants; the other targets' factories take no origin.
      val args = EducationActivity.createBundle(null, qualificationType, trackingContext, FlowOrigin.PROFILE)
      val intent = Intent(navController.context, EducationActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenResume(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      val args = ResumesActivity.createBundle(trackingContext)
      val intent = Intent(navController.context, ResumesActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenPersonalSummary(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      val args = PersonalSummaryActivity.createBundle("", trackingContext)
      val intent = Intent(navController.context, PersonalSummaryActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenLicence(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // The first argument is null in this call, as it also is for Education, Classification and
      // Languages.
      val args = LicenceActivity.createBundle(null, trackingContext, FlowOrigin.PROFILE)
      val intent = Intent(navController.context, LicenceActivity::class.java).apply {
        args?.let { putExtras(it) }
        // This assignment replaces any flags already on the Intent rather than adding to them.
        // OpenLanguages sets the same value, and these two are the only variants that set flags.
        flags = 54484
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  /**
   * roleId may be null and is handed to the factory unchanged with roleType, so this action
   * carries both cases to one Activity.
   */
  data class OpenTaltaTia(
    private val roleId: String?,
    private val roleType: RoleType,
    private val trackingContext: TrackingContext,
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // The Activity launched is CareerHistoryRoleActivity, with FlowOrigin.PROFILE passed as the
      // fourth argument.
      val args = CareerHistoryRoleActivity.createBundle(roleId, roleType, trackingContext, FlowOrigin.PROFILE)
      val intent = Intent(navController.context, CareerHistoryRoleActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  /**
   * When no context is given, a new TrackingContext is built for each construction, with feature
   * data from a TrackingOriginAction for ProfileTrackingActionOrigin.PROFILE converted by toMap.
   * OpenWorkType and OpenRightToWork use the same default.
   */
  data class OpenSalaryRequirements(
    private val trackingContext: TrackingContext = TrackingContext()
      .withFeatureData(TrackingOriginAction(ProfileTrackingActionOrigin.PROFILE).toMap())
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      val args = NextRoleSalaryActivity.createBundle(trackingContext)
      val intent = Intent(navController.context, NextRoleSalaryActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenClassificationPicker(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // Only the TrackingContext comes from this action. The first factory argument is fixed at
      // null here.
      val args = NextRoleClassificationActivity.createBundle(null, trackingContext)
      val intent = Intent(navController.context, NextRoleClassificationActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenWorkType(
    private val trackingContext: TrackingContext = TrackingContext()
      .withFeatureData(TrackingOriginAction(ProfileTrackingActionOrigin.PROFILE).toMap())
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // The factory names differ per Activity (buildArguments, createBundle, createArguments,
      // toBundle). A change to one target must follow that Activity's own factory and its argument
      // order.
      val args = WorkTypeActivity.createArguments(trackingContext)
      val intent = Intent(navController.context, WorkTypeActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenRightToWork(
    private val trackingContext: TrackingContext = TrackingContext()
      .withFeatureData(TrackingOriginAction(ProfileTrackingActionOrigin.PROFILE).toMap())
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      val args = NextRoleRightToWorkActivity.createBundle(trackingContext)
      val intent = Intent(navController.context, NextRoleRightToWorkActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenLanguages(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // The null first argument and the flags below make this launch differ from the plain pattern
      // used by most variants.
      val args = LanguagesActivity.toBundle(null, trackingContext)
      val intent = Intent(navController.context, LanguagesActivity::class.java).apply {
        args?.let { putExtras(it) }
        flags = 54484
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenProfileVisibility(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // Like OpenAvailability, this target exposes buildArguments and needs only the tracking
      // context.
      val args = ProfileVisibilityActivity.buildArguments(trackingContext)
      val intent = Intent(navController.context, ProfileVisibilityActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }

  data class OpenSkills(
    private val trackingContext: TrackingContext
  ) : ProfileNavigationAction() {
    override fun navigate(navController: NavController) {
      // Here the TrackingContext comes first and the origin second. This order is the reverse of
      // the Education and Licence factories, where the origin comes last after other values.
      val args = ProfileSkillsActivity.createBundle(trackingContext, FlowOrigin.PROFILE)
      val intent = Intent(navController.context, ProfileSkillsActivity::class.java).apply {
        args?.let { putExtras(it) }
      }
      navController.startActivityWithOptions(intent, null)
    }
  }
}
