/*
 * User intents sent from the sheet: tapping profile search, or pressing dismiss.
 */
package seek.base.profile.presentation.profilesearch.bottomsheet

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ProfileSearchSheetEvent : MviEvent {
    data object ProfileSearchTapped : ProfileSearchSheetEvent()
    data object DismissSheetPressed : ProfileSearchSheetEvent()
}
