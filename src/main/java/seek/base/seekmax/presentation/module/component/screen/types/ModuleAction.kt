/*
 * Defines the MVI events a module card can send: a press, two bookmark events that each carry a
 * bookmarked flag, the bookmarks bottom sheet's CTA and dismiss, and toast dismissal.
 */
package seek.base.seekmax.presentation.module.component.screen.types

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ModuleAction : MviEvent {
    data object OnPressed : ModuleAction()
    data class OnBookmarkPressed(val bookmarked: Boolean) : ModuleAction()
    data class OnBookmarkAction(val bookmarked: Boolean) : ModuleAction()
    data object OnBookmarksBottomSheetCtaPressed : ModuleAction()
    data object OnBookmarksBottomSheetDismiss : ModuleAction()
    data object OnToastDismissed : ModuleAction()
}
