/*
 * User actions on the achievements screen: a certificate tapped, by its id, or back pressed.
 */
package achievements

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class AchievementsViewEvent : MviEvent {
    data class CertificatePressed(val certificateId: String) : AchievementsViewEvent()

    data object BackPressed : AchievementsViewEvent()
}
