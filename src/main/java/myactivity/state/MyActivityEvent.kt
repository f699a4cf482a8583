/*
 * Lists the events the My Activity screen sends: a tab being selected and the screen being
 * displayed.
 */
package myactivity.state

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.myactivity.presentation.compose.MyActivityTab

public sealed class MyActivityEvent : MviEvent {
    public data class TabSelected(
        public val tab: MyActivityTab,
    ) : MyActivityEvent()

    public data object ScreenDisplayed : MyActivityEvent()
}
