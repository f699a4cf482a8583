package search.intent

import android.content.Context
import android.content.Intent
import app.navigation.IntentFactory
import seek.base.search.presentation.form.compose.SearchFormActivity

class SearchFormIntentFactory : IntentFactory {
  /**
   * Extras come from SearchFormActivity.buildExtras(), so the activity defines its own launch
   * arguments.
   */
  override fun getLaunchIntent(context: Context): Intent =
    Intent(context, SearchFormActivity::class.java).putExtras(SearchFormActivity.buildExtras())
}
