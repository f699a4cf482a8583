/*
 * Defines two fixed header menu entries, each pairing a string resource with an icon; the object
 * is created once, on first access, and every caller shares the same instances.
 */
package profile.presentation.ui

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidMenuItem
import seek.braid.compose.theme.Icons

@StabilityInferred(parameters = 0)
object ProfileHeaderMenuItems {

  val editPersonalDetailsItem = BraidMenuItem(
    R.string.profile_header_menu_edit_personal_details,
    Icons.Profile(false),
  )

  val seeHowYouAppearItem = BraidMenuItem(
    R.string.profile_header_menu_see_how_you_appear,
    Icons.Visibility(false),
  )
}
