/*
 * Defines the two search result tabs, each with a fixed position index and a label string
 * resource.
 */
package seek.base.search.presentation.results.compose

import androidx.annotation.StringRes
import seek.base.search.presentation.R

enum class SearchResultTab(
  val index: Int,
  @StringRes val displayNameResource: Int,
) {
  ALL(
    index = 0,
    displayNameResource = R.string.search_all_jobs
  ),
  NEW(
    index = 1,
    displayNameResource = R.string.search_jobs_new_tab
  )
}
