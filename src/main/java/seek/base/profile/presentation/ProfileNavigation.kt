/*
 * Turns each profile-screen navigation request into a concrete launch: either an explicit Intent
 * for one profile Activity, or a hand-off to a URL or pop navigator. Each subclass carries only
 * the data its destination needs. Its navigate method turns that data into extras through the
 * target Activity's own companion builder, so the destination keeps control of its argument keys.
 * A caller builds the action and then calls navigate with the current NavController, whose context
 * addresses the Intent; no state is shared between actions.
 */
package seek.base.profile.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import app.navigation.PopNavigator
import app.navigation.UrlNavigator
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.references.Reference
import seek.base.profile.presentation.nextrole.availability.AvailabilityActivity
import seek.base.profile.presentation.nextrole.classification.NextRoleClassificationActivity
import seek.base.profile.presentation.nextrole.location.NextRoleLocationsActivity
import seek.base.profile.presentation.nextrole.righttowork.NextRoleRightToWorkActivity
import seek.base.profile.presentation.nextrole.salary.NextRoleSalaryActivity
import seek.base.profile.presentation.nextrole.worktype.WorkTypeActivity
import seek.base.profile.presentation.personaldetails.PersonalDetailsActivity
import seek.base.profile.presentation.personaldetails.PersonalDetailsConfiguration
import seek.base.profile.presentation.personalsummary.PersonalSummaryActivity
import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsActivity
import seek.base.profile.presentation.profilephoto.ProfilePhotoActivity
import seek.base.profile.presentation.profilesearch.ProfileSearchActivity
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityActivity
import seek.base.profile.presentation.publicprofile.PublicProfileActivity
import seek.base.profile.presentation.references.details.ReferenceDetailsActivity
import seek.base.profile.presentation.resumes.ResumesActivity
import seek.base.profile.presentation.verifications.VerificationsActivity
import intents.AppSettingsIntents
import java.net.URL

/**
 * Because the class is sealed, every subclass lives in this file, so a when expression over
 * ProfileNavigation can list each destination and be exhaustive without an else branch.
 */
sealed class ProfileNavigation : NavigationAction {
    /**
     * Hands the raw string to AppSettingsIntents.urlIntent and starts the result, exactly as
     * OpenExternalUrl does. Only the subclass type differs, which lets code matching on the action
     * tell the two cases apart.
     */
    data class NavigateToSeekPass(
        val url: String
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.urlIntent(url))
        }
    }

    data class OpenAvailability(val trackingContext: TrackingContext) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // Extras are attached only when buildArguments returns a bundle. A null result still
            // launches AvailabilityActivity, just without extras; most Activity actions below
            // follow this same pattern.
            val intent = Intent(navController.context, AvailabilityActivity::class.java).apply {
                AvailabilityActivity.buildArguments(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            // Passes null for the options argument, as does every Activity launch here except the
            // launcher route of OpenProfilePhotoCrop.
            navController.startActivityWithOptions(intent, null)
        }
    }

    /**
     * preferredClassification may be null and is forwarded unchanged, so createBundle alone
     * decides how a missing classification is represented in the extras.
     */
    data class OpenClassification(
        val preferredClassification: PreferredClassification?,
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(
                navController.context, NextRoleClassificationActivity::class.java
            ).apply {
                NextRoleClassificationActivity.createBundle(
                    preferredClassification, trackingContext
                )?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenExternalUrl(
        val url: String
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // Same route as NavigateToSeekPass: the string is not parsed here, so any validation
            // of the URL happens inside urlIntent or in the Activity that handles the Intent.
            navController.startActivity(AppSettingsIntents.urlIntent(url))
        }
    }

    data class OpenInternalUrl(
        val url: URL,
        val urlDestinations: UrlNavigator
    ) : ProfileNavigation() {
        /**
         * Unlike the string URL actions, this one stays in the app's own full-screen URL
         * destination through UrlNavigator rather than a started Intent.
         */
        override fun navigate(navController: NavController) {
            // The screen title is only url.host, so the path and query never show in the title.
            // The tracking name is fixed to "profile" whatever URL is opened.
            urlDestinations.navigateToFullScreenUrl(
                navController = navController,
                url = url,
                screenTitle = url.host,
                screenTrackingName = "profile"
            )
        }
    }

    data class OpenLocations(
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, NextRoleLocationsActivity::class.java).apply {
                NextRoleLocationsActivity.createBundle(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenPersonalDetails(
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, PersonalDetailsActivity::class.java).apply {
                // A default PersonalDetailsConfiguration is built on every call, so this action
                // always opens the screen with the default configuration; callers cannot vary it
                // through this class.
                PersonalDetailsActivity.createBundle(PersonalDetailsConfiguration(), trackingContext)
                    ?.let { bundle ->
                        putExtras(bundle)
                    }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenPersonalSummary(
        val personalSummary: String?,
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, PersonalSummaryActivity::class.java).apply {
                // A null summary is replaced with an empty string before bundling, so createBundle
                // always gets a non-null value and the screen cannot distinguish a missing summary
                // from an empty one.
                PersonalSummaryActivity.createBundle(personalSummary ?: "", trackingContext)
                    ?.let { bundle ->
                        putExtras(bundle)
                    }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenAldaNia(val trackingContext: TrackingContext) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // OpenAldaNia launches ProfileInsightsActivity with only the tracking context.
            val intent = Intent(navController.context, ProfileInsightsActivity::class.java).apply {
                ProfileInsightsActivity.createBundle(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenProfilePhotoCrop(
        val photoUri: Uri,
        val trackingContext: TrackingContext,
        val resultLauncher: ActivityResultLauncher<Intent>?,
        val isPhotoManualCropEnabled: Boolean
    ) : ProfileNavigation() {
        /**
         * Picks between two launch routes. With a launcher, the result of ProfilePhotoActivity is
         * delivered to whatever callback registered that launcher, and the NavController only
         * supplies the context. Without one, the Activity is started through the controller and no
         * result comes back to the caller.
         */
        override fun navigate(navController: NavController) {
            // The bundle is built once before branching, so both routes receive the same photo URI
            // string, tracking context and manual-crop flag. For example, with
            // isPhotoManualCropEnabled = true, either route passes true as isManualCropEnabled.
            val bundle =
                ProfilePhotoActivity.createBundle(
                    photoUriString = photoUri.toString(),
                    trackingContext = trackingContext,
                    isManualCropEnabled = isPhotoManualCropEnabled
                )
            if (resultLauncher != null) {
                Intent(navController.context, ProfilePhotoActivity::class.java).apply {
                    putExtras(bundle)
                    // launch is called inside apply after putExtras, so the Intent already holds
                    // the extras when it is sent. Moving this call before putExtras would launch
                    // the screen without its arguments.
                    resultLauncher.launch(this)
                }
            } else {
                val intent = Intent(navController.context, ProfilePhotoActivity::class.java).apply {
                    // On this route a null bundle is skipped and the Activity starts with no
                    // extras.
                    bundle?.let { extras ->
                        putExtras(extras)
                    }
                }
                navController.startActivityWithOptions(intent, null)
            }
        }
    }

    data class OpenProfileSearch(val trackingContext: TrackingContext) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, ProfileSearchActivity::class.java).apply {
                ProfileSearchActivity.createBundle(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenProfileVisibility(val trackingContext: TrackingContext) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent =
                Intent(navController.context, ProfileVisibilityActivity::class.java).apply {
                    ProfileVisibilityActivity.buildArguments(trackingContext)?.let { bundle ->
                        putExtras(bundle)
                    }
                }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenPublicProfile(
        val slug: String,
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, PublicProfileActivity::class.java).apply {
                // The slug travels alongside the tracking context, so
                // PublicProfileActivity.buildArguments decides which profile the screen shows.
                PublicProfileActivity.buildArguments(slug, trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenReferencesDetails(
        val reference: Reference,
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, ReferenceDetailsActivity::class.java).apply {
                // The whole Reference object is handed to createBundle, which decides how it is
                // stored in the extras.
                ReferenceDetailsActivity.createBundle(reference, trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenResumes(
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, ResumesActivity::class.java).apply {
                ResumesActivity.createBundle(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenRightToWork(
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent =
                Intent(navController.context, NextRoleRightToWorkActivity::class.java).apply {
                    NextRoleRightToWorkActivity.createBundle(trackingContext)?.let { bundle ->
                        putExtras(bundle)
                    }
                }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenSalary(
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, NextRoleSalaryActivity::class.java).apply {
                NextRoleSalaryActivity.createBundle(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenSettings(
        val composeSettingsDestination: PopNavigator
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // Despite its name, this action starts nothing. It calls navigateBack on the supplied
            // PopNavigator with the current controller, so where the user lands depends on that
            // navigator's back-stack handling.
            composeSettingsDestination.navigateBack(navController)
        }
    }

    data class OpenVerifications(val trackingContext: TrackingContext) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, VerificationsActivity::class.java).apply {
                VerificationsActivity.createBundle(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenWorkType(
        val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, WorkTypeActivity::class.java).apply {
                // Uses createArguments instead of createBundle, but the null handling matches the
                // other actions: no bundle means the screen opens with no extras.
                WorkTypeActivity.createArguments(trackingContext)?.let { bundle ->
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }
}
