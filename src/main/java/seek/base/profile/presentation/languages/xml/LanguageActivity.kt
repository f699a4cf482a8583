package seek.base.profile.presentation.languages.xml

import android.content.Intent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.presentation.languages.LanguagesActivity

/**
 * The language screen opened while the "profileComposeLanguages" toggle is off: none of its own
 * views are in the app, so it shows the same language editor.
 */
class LanguageActivity : LanguagesActivity() {
    companion object {
        fun newIntent(languageProficiency: LanguageProficiency?, trackingContext: TrackingContext?): Intent =
            LanguagesActivity.newIntent(languageProficiency, trackingContext)
    }
}
