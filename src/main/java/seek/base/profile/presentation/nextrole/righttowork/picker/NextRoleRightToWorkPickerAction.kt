/*
 * Navigation actions the right-to-work picker emits once the user picks or removes an option. Both
 * result actions build a RightToWorkPickerResult tagged SELECT or DELETE with the country code.
 * They pass it to setPreviousResult with its class, and only then call navigateBack, so the result
 * is handed over while the picker is still the current destination. Common wraps any generic
 * ScreenAction so it can travel through this same sealed type.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import screennavigation.ScreenAction
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.RightToWorkOption

sealed class NextRoleRightToWorkPickerAction : NavigationAction {

    data class NavigateAndUpdateRightToWorkOption(
        val countryCode: String,
        val rightToWorkOption: RightToWorkOption,
    ) : NextRoleRightToWorkPickerAction() {

        override fun navigate(navController: NavController) {
            // Each field of the chosen option is copied into the result, so the caller receives
            // the id, both descriptions and the verification URL without the option object itself.
            navController.setPreviousResult(
                RightToWorkPickerResult(
                    pickerAction = RightToWorkPickerAction.SELECT,
                    countryCode = countryCode,
                    optionId = rightToWorkOption.id,
                    optionFormattedDescription = rightToWorkOption.formattedDescription,
                    optionDescription = rightToWorkOption.description,
                    optionVerificationUrl = rightToWorkOption.verificationUrl,
                ),
                RightToWorkPickerResult::class,
            )
            navController.navigateBack()
        }
    }

    data class NavigateAndDeleteRightToWorkOption(val countryCode: String) : NextRoleRightToWorkPickerAction() {

        override fun navigate(navController: NavController) {
            // Only the action and the country code are set here, since a delete carries no option.
            navController.setPreviousResult(
                RightToWorkPickerResult(pickerAction = RightToWorkPickerAction.DELETE, countryCode = countryCode),
                RightToWorkPickerResult::class,
            )
            navController.navigateBack()
        }
    }

    data class Common(val action: ScreenAction) : NextRoleRightToWorkPickerAction(), ScreenAction {
        /**
         * This unwraps to the inner action, so consumers asking for a ScreenAction get the wrapped
         * one rather than this wrapper.
         */
        override fun asScreenAction(): ScreenAction = action

        // Uses the interface's default navigation rather than the wrapped action's.
        override fun navigate(navController: NavController) {
            super<ScreenAction>.navigate(navController)
        }
    }
}
