/*
 * Screen events sent to the MVI component, with LearnMoreClicked as the sole case.
 */
package app.actions

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class ScreenAction : MviEvent {
    data object LearnMoreClicked : ScreenAction()
}
