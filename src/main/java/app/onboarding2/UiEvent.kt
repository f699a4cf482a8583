/*
 * Inputs the onboarding salary screen sends to its MVI model: the screen appearing, back and
 * continue presses, animation events, per-country salary edits, and dismissing a save error.
 */
package app.onboarding2

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profile.domain.model.SalaryType

internal sealed class UiEvent : MviEvent {

  internal data object ScreenDisplayed : UiEvent()

  internal data object BackPressed : UiEvent()

  internal data object ContinuePressed : UiEvent()

  internal data class AnimationEvent(val event: seek.base.onboarding.presentation.ui.shared.AnimationEvent) : UiEvent()

  internal data class SalaryTypeChanged(val countryCode: String, val salaryType: SalaryType) : UiEvent()

  /**
   * The amount arrives as raw entered text, tied to one country's entry by countryCode.
   */
  internal data class AmountChanged(val countryCode: String, val amount: String) : UiEvent()

  internal data object DismissSaveError : UiEvent()
}
