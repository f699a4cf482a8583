/*
 * Provides the navigation actions for the languages part of the profile: ending the screen with or
 * without a snackbar message, confirming a delete, picking a language through the ontology suggest
 * fragment, showing an error dialog and opening the edit screen. Every call goes through the
 * injected router. The delete and suggest methods first store an event id on the shared view model
 * they are given, then show their fragment. The screen launch checks a feature toggle to choose
 * between two activities that receive the same arguments.
 */
package seek.base.profile.presentation.languages

import android.content.Intent
import androidx.annotation.StringRes
import seek.base.common.model.ErrorReason
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.ui.dialog.DialogNavigator
import seek.base.core.presentation.ui.dialog.UserPromptDialogFragment
import seek.base.core.presentation.ui.dialog.UserPromptSharedViewModel
import seek.base.ontology.domain.model.OntologyStructuredDataInterface
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologySuggestArgs
import seek.base.ontology.presentation.OntologySuggestEmptyState
import seek.base.ontology.presentation.xml.OntologySuggestFragment
import seek.base.ontology.presentation.xml.OntologySuggestSharedViewModel
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.presentation.R
import seek.base.profile.presentation.languages.xml.LanguageActivity
import seek.base.profile.presentation.languages.xml.LanguageErrorDialog
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Passes the same router to DialogNavigator, so showErrorDialog uses the inherited showDialog
 * while the other methods call the router directly.
 */
class LanguageNavigator(
    private val router: SeekRouter,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : DialogNavigator(router) {

    /**
     * Only when a message id is given does the screen finish with a result. It returns code 54485
     * and puts the id under the "snackbar-message-res-id" extra. With the default null, it simply
     * finishes and sends no data back.
     */
    fun finishWithMessage(
        @StringRes messageResId: Int? = null,
    ) {
        if (messageResId != null) {
            router.finishWithResult(
                54485,
                Intent().putExtra("snackbar-message-res-id", messageResId)
            )
        } else {
            router.finish()
        }
    }

    fun showDeleteDialog(
        userPromptSharedViewModel: UserPromptSharedViewModel,
        userPromptEventId: String
    ) {
        // The event id is stored on the shared view model before the dialog is created and shown,
        // so it is already set when the prompt appears.
        userPromptSharedViewModel.setUserPromptEventId(userPromptEventId)
        // The title and message strings come from this module's resources, while the delete and
        // cancel button labels come from the core resources.
        router.showDialogFragment(
            UserPromptDialogFragment.create(
                title = StringResource(R.string.profile_languages_delete_dialog_title),
                message = StringResource(R.string.profile_languages_delete_dialog_message),
                positiveButtonText = StringResource(CoreR.string.btn_delete),
                negativeButtonText = StringResource(CoreR.string.btn_cancel),
            )
        )
    }

    fun showOntologySuggest(
        eventId: String,
        ontologySuggestSharedViewModel: OntologySuggestSharedViewModel,
        draftLanguage: OntologyStructuredDataInterface,
        trackingContext: TrackingContext
    ) {
        // As with the delete prompt, the event id goes to the shared view model before the suggest
        // fragment is pushed.
        ontologySuggestSharedViewModel.setEventId(eventId)
        router.showFragment(
            OntologySuggestFragment.newInstance(
                originalOntologyItem = draftLanguage,
                args = OntologySuggestArgs(
                    ontologyType = OntologyType.LANGUAGE,
                    hintLabel = StringResource(R.string.profile_languages_language_hint),
                    emptyState = OntologySuggestEmptyState(
                        emptyText = StringResource(CoreR.string.suggested_no_results)
                    )
                ),
                trackingContext = trackingContext,
                shouldCreateExactIfNoResultsFound = true,
            )
        )
    }

    fun showErrorDialog(reason: ErrorReason) {
        showDialog(LanguageErrorDialog.newInstance(reason))
    }

    suspend fun showScreen(
        languageProficiency: LanguageProficiency? = null,
        trackingContext: TrackingContext?,
    ) {
        // Compose screen when the toggle is on, the XML activity otherwise
        if (isFeatureToggleOn("profileComposeLanguages")) {
            // Both branches use request code 54484 and forward the nullable proficiency and
            // tracking context unchanged. A caller therefore handles the result the same way
            // whichever activity opens.
            router.startActivity(
                LanguagesActivity::class.java,
                LanguagesActivity.newIntent(languageProficiency, trackingContext),
                54484
            )
        } else {
            router.startActivity(
                LanguageActivity::class.java,
                LanguageActivity.newIntent(languageProficiency, trackingContext),
                54484
            )
        }
    }
}
