/*
 * Navigation action that opens LanguagesActivity, either with an existing language proficiency or
 * with none. navigate builds the activity arguments from the fields, wraps them in an intent bound
 * to the controller's context, and starts it without activity options.
 */
package app.languages

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.ontology.presentation.toOntologyStructuredData
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.presentation.languages.LanguagesActivity

sealed class LanguagesNavigation : NavigationAction {

    data class OpenLanguages(
        val id: String?,
        val name: ParcelableOntologyStructuredData?,
        val trackingContext: TrackingContext,
    ) : LanguagesNavigation() {

        override fun navigate(navController: NavController) {
            val args = LanguagesActivity.createArgs(
                languageProficiency = if (id != null && name != null) {
                    LanguageProficiency(
                        id = id,
                        name = name.toOntologyStructuredData()
                    )
                } else {
                    null
                },
                trackingContext = trackingContext
            )
            val intent = Intent(navController.context, LanguagesActivity::class.java).apply {
                // createArgs can return null, and in that case the intent carries no extras.
                if (args != null) putExtras(args)
            }

            navController.startActivityWithOptions(
                intent = intent,
                options = null,
            )
        }

    }
}
