package seek.base.profile.presentation.languages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.domain.model.languages.LanguageProficiency

/**
 * Adds (no language given) or edits a language the candidate speaks.
 */
open class LanguagesActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(LanguageScreen(), OntologyScreen())

    override val navigationRoute: NavigationRoute<*> = LanguageScreen.route

    companion object {
        /**
         * The extras that open the screen on [languageProficiency].
         */
        fun toBundle(languageProficiency: LanguageProficiency?, trackingContext: TrackingContext?): Bundle =
            Bundle().apply { LanguageScreen.route.putArgs(LanguageRouteArgs(languageProficiency, trackingContext), this) }

        fun createArgs(languageProficiency: LanguageProficiency?, trackingContext: TrackingContext?): Bundle =
            toBundle(languageProficiency, trackingContext)

        /**
         * The intent (without its component, which the caller sets) that opens the screen on
         * [languageProficiency].
         */
        fun newIntent(languageProficiency: LanguageProficiency?, trackingContext: TrackingContext?): Intent =
            Intent().putExtras(toBundle(languageProficiency, trackingContext))
    }
}
