/*
 * Turns a confirmed discard prompt into back navigation. It gets the prompt view model through an
 * injector and subscribes to its responses at construction. It then filters each response by
 * discardPromptEventId before acting.
 */
package seek.base.profile.presentation.xml

import android.os.Bundle
import io.reactivex.rxjava3.disposables.DisposableContainer
import rxextensions.addTo
import seek.base.common.rx.subscribeWithErrorHandling
import seek.base.core.presentation.ui.dialog.UserPromptEvent
import seek.base.core.presentation.ui.dialog.UserPromptResponse
import seek.base.core.presentation.ui.dialog.UserPromptSharedViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.presentation.ProfileNavigator

internal class OnBackDiscardHandler(
    private val hasDataChanged: () -> Boolean,
    private val profileNavigator: ProfileNavigator,
    private val discardPromptEventId: String,
    viewModelInjectorProvider: ViewModelInjectorProvider,
    compositeDisposable: DisposableContainer,
) {
    /**
     * The injector is added to compositeDisposable, so it is disposed together with the response
     * subscription below.
     */
    private val injector = viewModelInjectorProvider.provideInjector().addTo(compositeDisposable)

    /**
     * Resolved through the injector with an empty Bundle and null for the remaining arguments.
     */
    private val userPromptSharedViewModel =
        injector.getViewModel(UserPromptSharedViewModel::class, null, Bundle(), null)

    init {
        // Subscribing in init means responses are handled from construction until
        // compositeDisposable is disposed, with errors routed through subscribeWithErrorHandling.
        subscribeWithErrorHandling(userPromptSharedViewModel.observeResponses()) { onUserPromptResponse(it) }
            .addTo(compositeDisposable)
    }

    // Navigates away only when the discard prompt is confirmed with the primary action.
    private fun onUserPromptResponse(event: UserPromptEvent<UserPromptResponse>) {
        // Events with any other id, and any non-primary response to the discard prompt, are
        // ignored, so one response stream can carry several prompts.
        when (event.eventId) {
            discardPromptEventId -> when (event.response) {
                UserPromptResponse.PRIMARY -> profileNavigator.goBack()
                else -> Unit
            }
        }
    }
}
