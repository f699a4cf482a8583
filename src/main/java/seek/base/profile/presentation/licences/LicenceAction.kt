/*
 * Defines the navigation actions the licence screens emit, each of which carries out its own move
 * through navigate on a NavController. One closes the screen and returns a string resource id in
 * an Intent for a snackbar. One opens the ontology search screen set up for licences. One wraps a
 * general ScreenAction and hands navigation to ScreenAction's own implementation.
 */
package seek.base.profile.presentation.licences

import android.content.Intent
import androidx.annotation.StringRes
import androidx.navigation.NavController
import app.navigation2.finishWithResult
import screennavigation.ScreenAction
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

sealed class LicenceAction : NavigationAction {
    data class CloseScreenWithResult(@param:StringRes val resId: Int) : LicenceAction() {
        override fun navigate(navController: NavController) {
            // The message resource id travels as an Int extra under a fixed key, so the receiving
            // side must read it with the same key.
            val intent = Intent().putExtra("snackbar-message-res-id", resId)
            // Result code under which the caller picks up the snackbar message
            navController.finishWithResult(54485, intent)
        }
    }

    data class OpenOntologyLicenceSearch(
        val initialText: String?,
        val trackingContext: TrackingContext
    ) : LicenceAction() {
        override fun navigate(navController: NavController) {
            // The route carries the LICENCE ontology type, the licence-name label and placeholder
            // resources, and initialText, which may be null. The tracking context is extended with
            // the EventNamePrefix item profile_licence_name before it is passed on.
            val destination = OntologyScreen.route.createRoute(
                OntologyRouteArgs(
                    ontologyType = OntologyType.LICENCE,
                    label = R.string.profile_licence_licence_name_hint,
                    placeholder = R.string.profile_licence_licence_name_placeholder,
                    initialText = initialText,
                    trackingContext = trackingContext.withItem(
                        TrackingContextItem.EventNamePrefix, "profile_licence_name"
                    )
                )
            )

            navController.navigate(destination)
        }
    }

    data class Common(val action: ScreenAction) : LicenceAction(), ScreenAction {
        override fun asScreenAction(): ScreenAction = action

        override fun navigate(navController: NavController) {
            // ScreenAction's implementation is chosen explicitly with super<ScreenAction>, because
            // both supertypes declare navigate.
            super<ScreenAction>.navigate(navController)
        }
    }
}
