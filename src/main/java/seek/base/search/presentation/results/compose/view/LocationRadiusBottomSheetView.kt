/*
 * Shows a location-radius bottom sheet over the search results page when the page state asks for
 * it. The sheet has a spot illustration, a title, a description and one footer button. Whether the
 * sheet is open is kept in saveable local state, so closing it changes only this composable.
 */
package seek.base.search.presentation.results.compose.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.illustrations.IllustrationRegistry
import app.navigation2.resolve
import app.jobs.card.SearchEvent
import app.jobs.card.SearchResultsState
import seek.base.core.presentation.extension.StringResource
import seek.base.search.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.drawableResFor
import seek.braid.compose.components.sheet.SheetSpotIllustration
import seek.braid.compose.components.sheet.bottomSheet
import seek.braid.compose.components.sheet.footer
import seek.braid.compose.components.sheet.spotImageTextBody

@Composable
fun LocationRadiusBottomSheetView(
  state: SearchResultsState.Page,
  emit: (SearchEvent) -> Unit,
) {
  // Returning before rememberSaveable means the open flag exists only while this state flag is
  // true. If the flag turns false and later true again, the sheet starts open once more.
  if (!state.isShowLocationRadiusBottomSheet) return
  // rememberSaveable keeps a closed sheet closed across configuration changes while
  // isShowLocationRadiusBottomSheet stays true.
  var isSheetOpen by rememberSaveable { mutableStateOf(true) }
  // Both a dismiss gesture and the footer button set the same local flag to false. Neither one
  // reports the close outside this function.
  bottomSheet(
    isOpen = isSheetOpen,
    onDismiss = { isSheetOpen = false },
    footer = {
      footer(
        button = ButtonData(
          text = stringResource(R.string.search_results_promo_bottom_sheet_button_text),
          variant = ButtonVariant.Solid,
          tone = ButtonTone.FormAccent,
        ),
        onClick = { isSheetOpen = false },
      )
    },
  ) {
    // The same illustration is supplied for both painter slots.
    val spotIllustration = SheetSpotIllustration(
      painterResource(
        IllustrationRegistry.locationSearch.drawableResFor(isSystemInDarkTheme())
      ),
      painterResource(
        IllustrationRegistry.locationSearch.drawableResFor(isSystemInDarkTheme())
      ),
      null,
    )
    // The illustration drawable is picked for the current dark-theme setting, and the title and
    // description are resolved from string resources during composition.
    spotImageTextBody(
      title = StringResource(R.string.search_results_location_radius_bottom_sheet_title).resolve(),
      description = StringResource(R.string.search_results_location_radius_bottom_sheet_description).resolve(),
      illustration = spotIllustration,
    )
  }
}
