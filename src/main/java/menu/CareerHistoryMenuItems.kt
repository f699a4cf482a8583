package menu

import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidMenuItem

/**
 * The overflow menu items of the profile's career history, education and licence cards. Items are
 * equal when they have the same text, so a pressed item is matched against a new one.
 */
object CareerHistoryMenuItems {

    fun editMenuItem() = BraidMenuItem(R.string.profile_menu_edit)

    fun deleteMenuItem() = BraidMenuItem(R.string.profile_menu_delete)

    /** A verified item in the apply flow is only viewed. */
    fun applyVerifiedMenuItem() = BraidMenuItem(R.string.profile_menu_view)

    /** The first item of an item that is not verified, or outside the apply flow: edit. */
    fun defaultMenuItem() = editMenuItem()

    /** The item every card offers after the first: delete. */
    fun commonMenuItem() = deleteMenuItem()
}
