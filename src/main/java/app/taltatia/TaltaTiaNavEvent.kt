/*
 * Describes navigation to a single TaltaTia role, carrying its id (which may be null), role type,
 * tracking context and flow origin. navigate chooses how to open it from the flow origin. From
 * PROFILE it starts CareerHistoryRoleActivity with a bundle of the four values. Any other origin
 * navigates within the current NavController to the CareerHistoryScreen route built from the same
 * values.
 */
package app.taltatia

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleActivity
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleRouteArgs
import seek.base.profile.presentation.careerhistory.CareerHistoryScreen
import seek.base.profileshared.presentation.FlowOrigin

sealed class TaltaTiaNavEvent : NavigationAction {
    data class OpenTaltaTia(
        val taltaTiaId: String?,
        val roleType: RoleType,
        val trackingContext: TrackingContext,
        val flowOrigin: FlowOrigin
    ) : TaltaTiaNavEvent() {
        override fun navigate(navController: NavController) {
            when (flowOrigin) {
                FlowOrigin.PROFILE -> {
                    // The bundle here and the route args below receive the same four values in the
                    // same order, so both paths pass the role screen the same input.
                    val arguments = CareerHistoryRoleActivity
                        .createBundle(taltaTiaId, roleType, trackingContext, flowOrigin)
                    navController.startActivityWithOptions(
                        Intent(navController.context, CareerHistoryRoleActivity::class.java).apply {
                            putExtras(arguments)
                        },
                        null
                    )
                }
                else -> {
                    navController.navigate(
                        CareerHistoryScreen.route.createRoute(
                            CareerHistoryRoleRouteArgs(taltaTiaId, roleType, trackingContext, flowOrigin)
                        )
                    )
                }
            }
        }
    }
}
