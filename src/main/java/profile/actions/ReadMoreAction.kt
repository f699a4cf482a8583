/*
 * Event type with one case, ReadMorePressed, which carries no data.
 */
package profile.actions

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ReadMoreAction : MviEvent {
    data object ReadMorePressed : ReadMoreAction()
}
