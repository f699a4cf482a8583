package seek.base.profile.presentation.languages

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.finishWithResult
import kotlinx.parcelize.Parcelize
import navigation.template.RouteArgs
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.presentation.R

/**
 * The language the screen opens with: none adds one.
 */
data class LanguageRouteArgs(
    val languageProficiency: LanguageProficiency?,
    val trackingContext: TrackingContext?,
) : RouteArgs

/**
 * The language being added or edited, and the dialog shown over it.
 */
sealed class LanguageState : MviComponent2 {
    @Parcelize
    data class Page(
        val language: ParcelableOntologyStructuredData?,
        val isNew: Boolean,
        val isSaving: Boolean = false,
        val showMissingLanguage: Boolean = false,
        val dialog: LanguageDialog? = null,
    ) : LanguageState()
}

/**
 * The dialogs of the language screen: the delete question, and why a save failed.
 */
sealed class LanguageDialog : android.os.Parcelable {
    @Parcelize
    data object Delete : LanguageDialog()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : LanguageDialog()
}

/**
 * What the language screen's field and buttons send.
 */
sealed class LanguageEvent : MviEvent {
    data object LanguageTapped : LanguageEvent()
    data object SaveTapped : LanguageEvent()
    data object DeleteTapped : LanguageEvent()
    data object DeleteConfirmed : LanguageEvent()
    data object DialogDismissed : LanguageEvent()
    data object CloseTapped : LanguageEvent()
}

/**
 * Where the language screen goes: the language search, or back with the message of what was done.
 */
sealed class LanguageSideEffect : NavigationAction {
    data class OpenLanguageSearch(val initialText: String?, val trackingContext: TrackingContext) : LanguageSideEffect() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        ontologyType = OntologyType.LANGUAGE,
                        label = R.string.profile_languages_language_hint,
                        placeholder = R.string.profile_languages_language_placeholder,
                        initialText = initialText,
                        trackingContext = trackingContext,
                    ),
                ),
            )
        }
    }

    /**
     * Closes the screen; with a message, the landing shows it ("snackbar-message-res-id", code 54485).
     */
    data class Close(val messageResId: Int?) : LanguageSideEffect() {
        override fun navigate(navController: NavController) {
            if (messageResId == null) navController.finishWithResult(0, Intent())
            else navController.finishWithResult(54485, Intent().putExtra("snackbar-message-res-id", messageResId))
        }
    }
}
