/*
 * Starts the activities for the next role's sections through the router. Each method builds the
 * target activity's argument bundle from the caller's tracking context, using that activity's own
 * builder, and hands the class and bundle to navigateTo. Only the classification screen takes
 * more: the preferred classification, which may be null. navigateBack hands straight back to the
 * router.
 */
package seek.base.profile.presentation.nextrole.xml

import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.presentation.nextrole.availability.AvailabilityActivity
import seek.base.profile.presentation.nextrole.classification.NextRoleClassificationActivity
import seek.base.profile.presentation.nextrole.location.NextRoleLocationsActivity
import seek.base.profile.presentation.nextrole.righttowork.NextRoleRightToWorkActivity
import seek.base.profile.presentation.nextrole.salary.NextRoleSalaryActivity
import seek.base.profile.presentation.nextrole.worktype.WorkTypeActivity

/**
 * Opens the screens of the next role's sections, each with the caller's tracking context.
 */
class NextRoleNavigator(private val router: SeekRouter) {

    /**
     * The next role, from its first section: the availability.
     */
    fun showNextRole(trackingContext: TrackingContext) = navigateToAvailability(trackingContext)

    /**
     * Availability uses buildArguments and the work type screen uses createArguments, while the
     * others use createBundle. Each builder is paired with the activity class passed beside it.
     */
    fun navigateToAvailability(trackingContext: TrackingContext) =
        router.navigateTo(AvailabilityActivity::class.java, AvailabilityActivity.buildArguments(trackingContext))

    fun navigateToWorkType(trackingContext: TrackingContext) =
        router.navigateTo(WorkTypeActivity::class.java, WorkTypeActivity.createArguments(trackingContext))

    fun navigateToClassification(preferredClassification: PreferredClassification?, trackingContext: TrackingContext) =
        router.navigateTo(NextRoleClassificationActivity::class.java, NextRoleClassificationActivity.createBundle(preferredClassification, trackingContext))

    fun navigateToSalary(trackingContext: TrackingContext) =
        router.navigateTo(NextRoleSalaryActivity::class.java, NextRoleSalaryActivity.createBundle(trackingContext))

    fun navigateToLocations(trackingContext: TrackingContext) =
        router.navigateTo(NextRoleLocationsActivity::class.java, NextRoleLocationsActivity.createBundle(trackingContext))

    fun navigateToRightToWork(trackingContext: TrackingContext) =
        router.navigateTo(NextRoleRightToWorkActivity::class.java, NextRoleRightToWorkActivity.createBundle(trackingContext))

    fun navigateBack() = router.navigateBack()
}
