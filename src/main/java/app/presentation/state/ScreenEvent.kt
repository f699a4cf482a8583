/*
 * Events the screen sends into its MVI component: shown, or closed.
 */
package app.presentation.state

import seek.base.core.presentation.ui.mvi.component.MviEvent

public sealed class ScreenEvent : MviEvent {
    public data object ScreenDisplayed : ScreenEvent()

    public data object Close : ScreenEvent()
}
