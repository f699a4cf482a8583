/*
 * Declares the ontology screen's navigation actions. Its one action, Close, carries the picked
 * type, id, text and extras, wraps them in an OntologyItemResult, and then leaves the screen.
 */
package seek.base.ontology.presentation

import androidx.navigation.NavController
import navresult.setPreviousResult
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType

sealed class OntologyNavigation : NavigationAction {

    data class Close(
        val type: OntologyType,
        val id: String?,
        val text: String?,
        val extras: String?
    ) : OntologyNavigation() {

        // Hands the chosen item back to the previous screen, then leaves this one.
        override fun navigate(navController: NavController) {
            // The result is set before navigateBack runs, while this screen is still current. The
            // extras field maps to the result's extra.
            navController.setPreviousResult(
                OntologyItemResult(
                    type = type,
                    id = id,
                    text = text,
                    extra = extras
                ),
                OntologyItemResult::class
            )
            navController.navigateBack()
        }
    }
}
