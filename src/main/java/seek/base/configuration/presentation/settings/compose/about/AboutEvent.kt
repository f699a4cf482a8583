/*
 * Defines the two events the About screen emits: the screen being shown and a tap on an item
 * identified by its string resource.
 */
package seek.base.configuration.presentation.settings.compose.about

import androidx.annotation.StringRes
import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class AboutEvent : MviEvent {

    data object ScreenShown : AboutEvent()

    data class AboutItemTapped(@StringRes val name: Int) : AboutEvent()
}
