/*
 * Lists the inputs a community group's screen sends as MVI events; data classes and data objects
 * give each event value equality.
 */
package categorymain

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * What the viewer does on a community group's screen.
 */
sealed class CategoryMainEvent : MviEvent {
    data class TabSelected(val tabIndex: Int) : CategoryMainEvent()

    data object FollowPressed : CategoryMainEvent()

    data class ModulePressed(val moduleId: String, val listingPosition: Int) : CategoryMainEvent()

    data object BackPressed : CategoryMainEvent()

    data object ToastDismissed : CategoryMainEvent()
}
