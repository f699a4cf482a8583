/*
 * Lists the user actions and UI callbacks the thread screen reports as MviEvent values, from tab
 * selection and toolbar buttons to the career tab bottom sheet lifecycle and image load failures.
 */
package app.renrelin.state

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

internal sealed class ThreadUiEvent : MviEvent {

    data object OnToastDismiss : ThreadUiEvent()

    data class OnTabSelected(val tabId: Int) : ThreadUiEvent()

    data object SearchPressed : ThreadUiEvent()

    data object MySeekMaxPressed : ThreadUiEvent()

    data object RecentActivityPressed : ThreadUiEvent()

    /**
     * Carries the same CreateThreadEntryPoint that SocialNavAction.OpenCreateThread switches on to
     * choose its tracking value.
     */
    data class CreateThreadPressed(
        val entryPoint: CreateThreadEntryPoint
    ) : ThreadUiEvent()

    data class OnCareerTabBottomSheetVisible(
        val title: String
    ) : ThreadUiEvent()

    data class OnCareerTabBottomSheetDismiss(
        val title: String
    ) : ThreadUiEvent()

    data class OnCareerTabBottomSheetCtaPressed(
        val title: String,
        val buttonLabel: String,
        val deeplinkUrl: String
    ) : ThreadUiEvent()

    data class OnAsyncImageError(
        val throwable: Throwable,
        val message: String
    ) : ThreadUiEvent()
}
